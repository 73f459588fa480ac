/*
 * Feeds a ViewPager's FragmentPagerAdapter from two parallel lists, pairing each fragment with the
 * tab title at the same index; both lists are kept by reference rather than copied.
 */
package com.raldenor.liandianyi.adapter.shop;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTitlePagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;

    public FragmentTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.titles = titles;
        this.fragments=fragments;
    }

    /**
     * The page count comes from titles, not fragments: with 3 titles and 2 fragments, asking for
     * page 2 makes getItem throw IndexOutOfBoundsException, so fragments must be at least as long
     * as titles.
     */
    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
