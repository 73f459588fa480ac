/*
 * Wires a UseCouponsActivity to its layout: it finds the toolbar, title, tab strip and pager by id
 * and stores them in the activity's fields. It also attaches a click listener to the
 * go-to-coupon-center text that calls the activity's onClick. The returned unbinder keeps that
 * text view, so unbind can remove the listener as well as null the four fields.
 */
package com.raldenor.liandianyi.activity.coupons;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class UseCouponsActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.coupons.UseCouponsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.raldenor.liandianyi.activity.coupons.UseCouponsActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The tab strip and pager use this screen's own ids but fill fields named like those of
    // MyCouponsActivity.
    view = finder.findRequiredView(source, R.id.tl_useCoupons, "field 'tlMyCoupons'");
    target.tlMyCoupons = (TabLayout) finder.castView(view, R.id.tl_useCoupons, "field 'tlMyCoupons'");
    view = finder.findRequiredView(source, R.id.vp_useCoupons, "field 'vp'");
    target.vp = (ViewPager) finder.castView(view, R.id.vp_useCoupons, "field 'vp'");
    // The quoted text names the bound method in the error raised if this view is missing.
    view = finder.findRequiredView(source, R.id.tv_useCoupons_goCouponsCenter, "method 'onClick'");
    unbinder.goCouponsCenterView = view;
    // The debouncing listener forwards a tap to onClick only while no earlier debounced tap is
    // still pending, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected com.raldenor.liandianyi.activity.coupons.UseCouponsActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends com.raldenor.liandianyi.activity.coupons.UseCouponsActivity> implements Unbinder {
    /**
     * Kept only so that clearViews can detach its click listener.
     */
    View goCouponsCenterView;
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once target is null, any further unbind call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.tlMyCoupons = null;
      target.vp = null;
      // Detaching the listener stops later taps from reaching an activity whose views have been
      // cleared.
      goCouponsCenterView.setOnClickListener(null);
    }
  }
}
