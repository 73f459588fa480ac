/*
 * Feeds a FragmentPagerAdapter from a fragment list supplied by the caller. getItem returns the
 * list entry at the page index, and getCount reports the list size.
 */
package com.raldenor.liandianyi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Stores the caller's list by reference without copying it, so later changes to that list
     * change getCount.
     */
    List<Fragment> fragments;

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
