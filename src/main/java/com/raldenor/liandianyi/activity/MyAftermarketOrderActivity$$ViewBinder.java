/*
 * Binds MyAftermarketOrderActivity's tab layout, view pager, root layout and apply text view, and
 * routes clicks on the apply view and the back image to its onViewClicked. Each click handler is a
 * DebouncingOnClickListener, so rapid repeat clicks are dropped. The unbinder keeps both clickable
 * views so that releaseViews can detach their listeners as well as null the bound fields.
 */
package com.raldenor.liandianyi.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class MyAftermarketOrderActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.MyAftermarketOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    MyAftermarketUnbinder<T> unbinder = createUnbinder(target);
    target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_aftermarketOrder, "field 'mTabLayout'"), R.id.tab_aftermarketOrder, "field 'mTabLayout'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.vp_aftermarketOrder, "field 'mViewPager'"), R.id.vp_aftermarketOrder, "field 'mViewPager'");
    target.activityMyAftermarketOrder = finder.castView(finder.findRequiredView(source, R.id.activity_my_aftermarket_order, "field 'activityMyAftermarketOrder'"), R.id.activity_my_aftermarket_order, "field 'activityMyAftermarketOrder'");
    View view;
    // The apply view is both a field and a click target, so it is looked up once, and that same
    // view is assigned to the field, stored for unbinding and given a listener.
    view = finder.findRequiredView(source, R.id.tv_afterSale_apply, "field 'apply' and method 'onViewClicked'");
    target.apply = finder.castView(view, R.id.tv_afterSale_apply, "field 'apply'");
    unbinder.applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is only a click target, so it gets a listener but no field on the activity.
    view = finder.findRequiredView(source, R.id.img_after_sale_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected MyAftermarketUnbinder<T> createUnbinder(T target) {
    return new MyAftermarketUnbinder<T>(target);
  }

  protected static class MyAftermarketUnbinder<T extends com.raldenor.liandianyi.activity.MyAftermarketOrderActivity> implements Unbinder {
    View applyView;

    View backView;

    private T target;

    protected MyAftermarketUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so calling unbind again throws instead of releasing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseViews((T) target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.mTabLayout = null;
      target.mViewPager = null;
      target.activityMyAftermarketOrder = null;
      applyView.setOnClickListener(null);
      target.apply = null;
      backView.setOnClickListener(null);
    }
  }
}
