/*
 * Looks up the toolbar, title text, tab strip and pager of a DirAfterSaleActivity by id inside the
 * given source and stores them in the activity's fields. It then returns an unbinder that clears
 * those same four fields. A binding lasts from bind until the first call to unbind, and a second
 * unbind throws.
 */
package com.raldenor.liandianyi.activity.director.statictics;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DirAfterSaleActivity$$ViewBinder<T extends DirAfterSaleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required and is cast to the field's own type; the quoted field name is passed
    // along so that a failure names the field it was meant for.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tab_dirAfterSale, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_dirAfterSale, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.vp_dirAfterSale, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_dirAfterSale, "field 'mViewPager'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends DirAfterSaleActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a repeat call fails here instead of clearing the
      // views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.mTabLayout = null;
      target.mViewPager = null;
    }
  }
}
