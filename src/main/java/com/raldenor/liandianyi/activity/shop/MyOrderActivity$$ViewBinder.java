/*
 * Looks up the order screen's tab strip, pager, toolbar and title text by resource id, casts each
 * to its field's type and stores it in the activity. It returns an unbinder that later nulls those
 * same four fields. bind has to run before the activity configures the tabs.
 */
package com.raldenor.liandianyi.activity.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyOrderActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.shop.MyOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_myOrder, "field 'mTabLayout'"), R.id.tab_myOrder, "field 'mTabLayout'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.vp_myOrder, "field 'mViewPager'"), R.id.vp_myOrder, "field 'mViewPager'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends com.raldenor.liandianyi.activity.shop.MyOrderActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, because the target is set to null once its views are
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears exactly the fields set in bind so the activity no longer holds references to its
     * views; a field added to bind needs a matching line here.
     */
    protected void unbindViews(T target) {
      target.mTabLayout = null;
      target.mViewPager = null;
      target.toolbar = null;
      target.tvTitle = null;
    }
  }
}
