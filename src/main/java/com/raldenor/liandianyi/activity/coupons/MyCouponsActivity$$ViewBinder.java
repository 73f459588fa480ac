/*
 * Looks up the toolbar, title text, tab strip and pager of a MyCouponsActivity by resource id and
 * stores each one in the matching field of the activity. It then returns an unbinder that holds
 * the activity until unbind nulls those same four fields. bind must run after the content view is
 * set, because every lookup is required and fails when its id is absent.
 */
package com.raldenor.liandianyi.activity.coupons;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyCouponsActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.coupons.MyCouponsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that the returned object refers to the same target whose
    // fields are filled below.
    com.raldenor.liandianyi.activity.coupons.MyCouponsActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tl_myCoupons, "field 'tlMyCoupons'");
    target.tlMyCoupons = (TabLayout) finder.castView(view, R.id.tl_myCoupons, "field 'tlMyCoupons'");
    view = finder.findRequiredView(source, R.id.vp_myCoupons, "field 'vp'");
    target.vp = (ViewPager) finder.castView(view, R.id.vp_myCoupons, "field 'vp'");
    return unbinder;
  }

  protected com.raldenor.liandianyi.activity.coupons.MyCouponsActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends com.raldenor.liandianyi.activity.coupons.MyCouponsActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after clearing, a second unbind throws here instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields that bind set.
     */
    protected void clearViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.tlMyCoupons = null;
      target.vp = null;
    }
  }
}
