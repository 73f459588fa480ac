/*
 * Binds PayActivity2's layout views into its fields and wires three clickable views to its one
 * click handler. bind looks up each id in the source with findRequiredView, casts it to the
 * field's declared type and assigns it. It returns an unbinder that keeps the three click views so
 * it can later detach their listeners as well as null the fields. unbind works once only: the
 * first call clears the target reference, and any later call throws.
 */
package com.raldenor.liandianyi.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class PayActivity2$$ViewBinder<T extends PayActivity2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups so each click view can be stored on it as soon as
    // it is found.
    PayActivity2Unbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the layout, putting the quoted description
    // into the error message; castView then converts the view to the field's type.
    target.listView = finder.castView(finder.findRequiredView(source, R.id.rv_pay_list, "field 'listView'"), R.id.rv_pay_list, "field 'listView'");
    target.tvTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_pay_showPrice, "field 'tvTotalPrice'"), R.id.tv_pay_showPrice, "field 'tvTotalPrice'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.llPaySelectCoupons = finder.castView(finder.findRequiredView(source, R.id.ll_pay_selectCoupons, "field 'llPaySelectCoupons'"), R.id.ll_pay_selectCoupons, "field 'llPaySelectCoupons'");
    target.tvShouldPay = finder.castView(finder.findRequiredView(source, R.id.tv_pay_shouldPay, "field 'tvShouldPay'"), R.id.tv_pay_shouldPay, "field 'tvShouldPay'");
    target.tvCouponsMoney = finder.castView(finder.findRequiredView(source, R.id.tv_pay_couponsMoney, "field 'tvCouponsMoney'"), R.id.tv_pay_couponsMoney, "field 'tvCouponsMoney'");
    target.rlSubmit = finder.castView(finder.findRequiredView(source, R.id.ll_pay_layoutBottom, "field 'rlSubmit'"), R.id.ll_pay_layoutBottom, "field 'rlSubmit'");
    target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    target.tvSelectCoupon = finder.castView(finder.findRequiredView(source, R.id.tv_selectCoupons, "field 'tvSelectCoupon'"), R.id.tv_selectCoupons, "field 'tvSelectCoupon'");
    // All three click views go to onSelectCoupons, which picks its action from the clicked view's
    // id; the quoted text is used only in error messages.
    unbinder.selectCouponsView = finder.findRequiredView(source, R.id.ll_selectCoupons, "method 'onSelectCoupons'");
    ((View) unbinder.selectCouponsView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCoupons(p0);
      }
    });
    unbinder.remarkView = finder.findRequiredView(source, R.id.ll_remark, "method 'onSelectCoupons'");
    ((View) unbinder.remarkView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCoupons(p0);
      }
    });
    unbinder.submitView = finder.findRequiredView(source, R.id.btn_pay_submit, "method 'onSelectCoupons'");
    ((View) unbinder.submitView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCoupons(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder subclass.
   */
  protected PayActivity2Unbinder<T> createUnbinder(T target) {
    return new PayActivity2Unbinder<T>(target);
  }

  /**
   * Holds the bound target and the views that received listeners; the view fields are
   * package-visible so bind can fill them in.
   */
  protected static class PayActivity2Unbinder<T extends PayActivity2> implements Unbinder {
    private T target;

    View selectCouponsView;

    View remarkView;

    View submitView;

    protected PayActivity2Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Clearing the target is what makes the guard above trip on a second call.
      this.target = null;
    }

    /**
     * Nulls every bound field so the activity stops referencing its views, then removes the click
     * listeners, each of which captures the target.
     */
    protected void clearViews(T target) {
      target.listView = null;
      target.tvTotalPrice = null;
      target.toolbar = null;
      target.llPaySelectCoupons = null;
      target.tvShouldPay = null;
      target.tvCouponsMoney = null;
      target.rlSubmit = null;
      target.tvRemark = null;
      target.tvSelectCoupon = null;

      ((View) selectCouponsView).setOnClickListener(null);
      ((View) remarkView).setOnClickListener(null);
      ((View) submitView).setOnClickListener(null);
    }
  }
}
