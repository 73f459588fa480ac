/*
 * Shows a fixed list of prebuilt views as ViewPager pages, each with the title at the same index.
 * instantiateItem adds the view to the container and returns the view itself as the page key.
 * Because of that, isViewFromObject compares by identity, and destroyItem removes the key
 * directly.
 */
package com.raldenor.liandianyi.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TitledViewPagerAdapter extends PagerAdapter {

    private List<View> views;
    private List<String> titles;

    public TitledViewPagerAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The count comes from views, so titles needs an entry for every view for getPageTitle.
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      container.addView(views.get(position));
      return views.get(position);

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
