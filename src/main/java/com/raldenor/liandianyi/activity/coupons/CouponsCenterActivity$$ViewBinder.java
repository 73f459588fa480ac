/*
 * Butter Knife binding for CouponsCenterActivity: bind looks up each required view in the source
 * by id, casts it to the field's type and stores it on the activity. It also routes clicks on the
 * category label to the activity's onClick. The unbinder it returns keeps the activity and that
 * clicked view, so unbind can later null the fields and remove the listener. Binding must come
 * first, and unbind can run once only.
 */
package com.raldenor.liandianyi.activity.coupons;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class CouponsCenterActivity$$ViewBinder<T extends CouponsCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made through a protected factory so that a subclass binder can supply its own unbinder.
    CouponsCenterUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_couponsCenter, "field 'rvCoupons'");
    target.rvCoupons = finder.castView(view, R.id.rv_couponsCenter, "field 'rvCoupons'");
    view = finder.findRequiredView(source, R.id.tv_couponsCenter_all, "field 'tvCouponsCenterAll' and method 'onClick'");
    target.tvCouponsCenterAll = finder.castView(view, R.id.tv_couponsCenter_all, "field 'tvCouponsCenterAll'");
    // Kept so unbindViews can detach the click listener; the view variable is reused by the
    // lookups that follow.
    unbinder.clickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_couponsCenter_top, "field 'llCouponsCenterTop'");
    target.llCouponsCenterTop = finder.castView(view, R.id.ll_couponsCenter_top, "field 'llCouponsCenterTop'");
    view = finder.findRequiredView(source, R.id.sv_searchCoupons, "field 'svCoupons'");
    target.svCoupons = finder.castView(view, R.id.sv_searchCoupons, "field 'svCoupons'");
    return unbinder;
  }

  protected CouponsCenterUnbinder<T> createUnbinder(T target) {
    return new CouponsCenterUnbinder<T>(target);
  }

  protected static class CouponsCenterUnbinder<T extends CouponsCenterActivity> implements Unbinder {
    private T target;

    View clickView;

    protected CouponsCenterUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.rvCoupons = null;
      // Detaching the listener drops its reference to the activity before the fields are cleared.
      clickView.setOnClickListener(null);
      target.tvCouponsCenterAll = null;
      target.llCouponsCenterTop = null;
      target.svCoupons = null;
    }
  }
}
