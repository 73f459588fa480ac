/*
 * Attaches the footer summary views of the send-detail list to a SendDetailFootView and detaches
 * them later. These are two LinearLayout rows and six TextViews. bind resolves each id in source,
 * casts it and stores it on the holder. The returned unbinder keeps the holder so unbind can null
 * all eight fields once.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SendDetailRecycleAdapter$SendDetailFootView$$ViewBinder<T extends SendDetailRecycleAdapter.SendDetailFootView> implements ViewBinder<T> {
  /**
   * llIntegral and llCoupons are bound as LinearLayout, so those ids must be row containers in the
   * footer layout. A missing id or any other view class makes the finder throw.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any field is assigned, and returned only after all eight lookups
    // succeed.
    SendDetailFootViewUnbinder<T> unbinder = createUnbinder(target);
    target.llIntegral = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_integral, "field 'llIntegral'"), R.id.ll_integral, "field 'llIntegral'");
    target.integral = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'integral'"), R.id.tv_integral, "field 'integral'");
    target.llCoupons = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons'"), R.id.ll_coupons, "field 'llCoupons'");
    target.coupons = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_coupons, "field 'coupons'"), R.id.tv_coupons, "field 'coupons'");
    target.goodsMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_goodsMoney, "field 'goodsMoney'"), R.id.tv_goodsMoney, "field 'goodsMoney'");
    target.orderDiscount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_orderDiscount, "field 'orderDiscount'"), R.id.tv_orderDiscount, "field 'orderDiscount'");
    target.orderMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_orderMoney, "field 'orderMoney'"), R.id.tv_orderMoney, "field 'orderMoney'");
    target.remark = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'remark'"), R.id.tv_remark, "field 'remark'");
    return unbinder;
  }

  protected SendDetailFootViewUnbinder<T> createUnbinder(T target) {
    return new SendDetailFootViewUnbinder<>(target);
  }

  protected static class SendDetailFootViewUnbinder<T extends SendDetailRecycleAdapter.SendDetailFootView> implements Unbinder {
    private T target;

    protected SendDetailFootViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only the first call clears fields; the target is dropped afterwards, so any later call
     * throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Keep this list in step with bind: a field assigned there but not cleared here stays
     * referenced after unbind.
     */
    protected void clearFields(T target) {
      target.llIntegral = null;
      target.integral = null;
      target.llCoupons = null;
      target.coupons = null;
      target.goodsMoney = null;
      target.orderDiscount = null;
      target.orderMoney = null;
      target.remark = null;
    }
  }
}
