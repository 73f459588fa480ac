/*
 * Finds the tab layout and the view pager by id inside the source and assigns them to a
 * MoreGoodsTitleListView's fields. It returns an unbinder that nulls them again. These fields must
 * be bound before onDataLoaded touches mTabLayout or mViewPager.
 */
package com.raldenor.liandianyi.weight.moregood;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MoreGoodsTitleListView$$ViewBinder<T extends MoreGoodsTitleListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // A missing id makes findRequiredView fail; the quoted field name appears only in that error.
    target.mTabLayout = (TabLayout) finder.castView(finder.findRequiredView(source, R.id.tl_goodlist, "field 'mTabLayout'"), R.id.tl_goodlist, "field 'mTabLayout'");
    target.mViewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.vp_goodlist, "field 'mViewPager'"), R.id.vp_goodlist, "field 'mViewPager'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends MoreGoodsTitleListView> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, since target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.mTabLayout = null;
      target.mViewPager = null;
    }
  }
}
