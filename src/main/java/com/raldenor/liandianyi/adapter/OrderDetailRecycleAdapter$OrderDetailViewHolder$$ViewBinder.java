/*
 * Binds the fourteen views of the order summary row onto an OrderDetailViewHolder and clears them
 * again on unbind: order id, time, type, status, courier details, the points and coupon rows, the
 * amounts and the remark. bind makes the unbinder, fills each field through a required lookup by
 * id plus a cast, and returns the unbinder to the caller. The unbinder keeps the holder until
 * unbind. unbind nulls every bound field in the same order and then forgets the holder, so the
 * views can be released and a second call is refused.
 */
package com.raldenor.liandianyi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.raldenor.liandianyi.R;

public class OrderDetailRecycleAdapter$OrderDetailViewHolder$$ViewBinder<T extends com.raldenor.liandianyi.adapter.OrderDetailRecycleAdapter.OrderDetailViewHolder> implements butterknife.internal
    .ViewBinder<T> {


  /**
   * A subclass can override this to return a different unbinder, which bind then returns.
   */
  protected OrderDetailViewHolderUnbinder<T> createUnbinder(T target) {
    return new OrderDetailViewHolderUnbinder<>(target);
  }


  public Unbinder bind(final Finder finder, final T target, Object source) {
    OrderDetailViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Every lookup is required: if the layout lacks an id, binding fails at that field instead of
    // leaving a null for the adapter to hit later.
    target.orderId = finder.castView(finder.findRequiredView(source, R.id.tv_orderId, "field 'orderId'"), R.id.tv_orderId, "field 'orderId'");
    target.orderTime = finder.castView(finder.findRequiredView(source, R.id.tv_orderTime, "field 'orderTime'"), R.id.tv_orderTime, "field 'orderTime'");
    target.tv_orderType =
        finder.castView(finder.findRequiredView(source, R.id.tv_orderType, "field 'tv_orderType'"), R.id.tv_orderType, "field 'tv_orderType'");
    target.orderStatus =
        finder.castView(finder.findRequiredView(source, R.id.tv_orderStatus, "field 'orderStatus'"), R.id.tv_orderStatus, "field 'orderStatus'");
    target.senderName =
        finder.castView(finder.findRequiredView(source, R.id.tv_senderName, "field 'senderName'"), R.id.tv_senderName, "field 'senderName'");
    target.senderMobile = finder.castView(finder.findRequiredView(source, R.id.tv_senderMobile, "field 'senderMobile'"), R.id.tv_senderMobile, "field 'senderMobile'");
    // llIntegral and llCoupons are the containers the adapter hides for some order types, while
    // integral and coupons are the text views it fills with points and coupon name.
    target.llIntegral = finder.castView(finder.findRequiredView(source, R.id.ll_integral, "field 'llIntegral'"), R.id.ll_integral, "field 'llIntegral'");
    target.integral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'integral'"), R.id.tv_integral, "field 'integral'");
    target.llCoupons = finder.castView(finder.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons'"), R.id.ll_coupons, "field 'llCoupons'");
    target.coupons = finder.castView(finder.findRequiredView(source, R.id.tv_coupons, "field 'coupons'"), R.id.tv_coupons, "field 'coupons'");
    target.goodsMoney = finder.castView(finder.findRequiredView(source, R.id.tv_goodsMoney, "field 'goodsMoney'"), R.id.tv_goodsMoney, "field 'goodsMoney'");
    target.orderDiscount =
        finder.castView(finder.findRequiredView(source, R.id.tv_orderDiscount, "field 'orderDiscount'"), R.id.tv_orderDiscount, "field 'orderDiscount'");
    target.orderMoney = finder.castView(finder.findRequiredView(source, R.id.tv_orderMoney, "field 'orderMoney'"), R.id.tv_orderMoney, "field 'orderMoney'");
    target.remark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'remark'"), R.id.tv_remark, "field 'remark'");
    return unbinder;
  }


    protected static class OrderDetailViewHolderUnbinder<T extends com.raldenor.liandianyi.adapter.OrderDetailRecycleAdapter.OrderDetailViewHolder> implements Unbinder
    {
        private T target;

        protected OrderDetailViewHolderUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared below, so reaching this point with null means unbind already ran.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }


        /**
         * Any field added to bind must also be nulled here, or unbind will leave that view
         * referenced by the holder.
         */
        protected void clearFields(T target) {
            target.orderId = null;
            target.orderTime = null;
            target.tv_orderType = null;
            target.orderStatus = null;
            target.senderName = null;
            target.senderMobile = null;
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
