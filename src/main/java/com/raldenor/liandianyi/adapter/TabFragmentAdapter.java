/*
 * Pairs a list of fragments with a list of tab titles for a FragmentPagerAdapter and returns the
 * fragment and the title at the same index.
 */
package com.raldenor.liandianyi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.titles  = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() { return titles.size(); }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
