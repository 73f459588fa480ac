/*
 * Supplies a FragmentPagerAdapter from two parallel lists: fragments give the pages and the count,
 * and titles give each tab label at the same index.
 */
package com.raldenor.liandianyi.adapter.newadd;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments alone, so titles needs an entry for every fragment index
        // or getPageTitle throws IndexOutOfBoundsException.
        return fragments.size();
    }

}
