/*
 * Binds the seven header labels of the send-detail list to a SendDetailHeadView. These cover the
 * shop, contact and address, and the order id, time, type and status. bind resolves each id in
 * source, casts it to TextView and stores it. The returned unbinder keeps the holder until its one
 * allowed unbind nulls the same fields.
 */
package com.raldenor.liandianyi.adapter.sender;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SendDetailRecycleAdapter$SendDetailHeadView$$ViewBinder<T extends SendDetailRecycleAdapter.SendDetailHeadView> implements ViewBinder<T> {
  /**
   * All seven ids must be TextViews in the header layout; otherwise the finder throws with the
   * quoted field name.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SendDetailHeadViewUnbinder<T> unbinder = createUnbinder(target);
    target.shopNameMob = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_shopName, "field 'shopNameMob'"), R.id.tv_shopName, "field 'shopNameMob'");
    target.realName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_realName, "field 'realName'"), R.id.tv_realName, "field 'realName'");
    target.shopAddress = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_shopAddress, "field 'shopAddress'"), R.id.tv_shopAddress, "field 'shopAddress'");
    target.orderId = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_orderId, "field 'orderId'"), R.id.tv_orderId, "field 'orderId'");
    target.orderTime = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_orderTime, "field 'orderTime'"), R.id.tv_orderTime, "field 'orderTime'");
    target.OrderType = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_orderType, "field 'OrderType'"), R.id.tv_orderType, "field 'OrderType'");
    target.orderStatus = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_orderStatus, "field 'orderStatus'"), R.id.tv_orderStatus, "field 'orderStatus'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder from bind.
   */
  protected SendDetailHeadViewUnbinder<T> createUnbinder(T target) {
    return new SendDetailHeadViewUnbinder<>(target);
  }

  protected static class SendDetailHeadViewUnbinder<T extends SendDetailRecycleAdapter.SendDetailHeadView> implements Unbinder {
    private T target;

    protected SendDetailHeadViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws IllegalStateException, since the first call drops target after
      // clearing it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.shopNameMob = null;
      target.realName = null;
      target.shopAddress = null;
      target.orderId = null;
      target.orderTime = null;
      target.OrderType = null;
      target.orderStatus = null;
    }
  }
}
