/*
 * Binds the eight view fields of the exchange order detail screen from a layout source, and
 * returns an Unbinder that sets the same eight fields back to null. bind fills the fields in a
 * fixed order. unbind clears them and then drops its reference to the activity, so it can be
 * called at most once.
 */
package com.raldenor.liandianyi.activity.intagral;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class OrderIntegralHisDetailActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.intagral.OrderIntegralHisDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    OrderIntegralHisDetailActivityUnbinder<T> unbinder = createUnbinder(target);
    // Each required lookup fails with an error naming the field if the id is absent from the
    // layout. castView fails the same way if the found view is not of the field's declared type,
    // for example a RecyclerView for rvOrderdetail.
    target.orderNum = finder.castView(finder.findRequiredView(source, R.id.orderdetail_orderNum, "field 'orderNum'"), R.id.orderdetail_orderNum, "field 'orderNum'");
    target.orderTime = finder.castView(finder.findRequiredView(source, R.id.orderdetail_ordertime, "field 'orderTime'"), R.id.orderdetail_ordertime, "field 'orderTime'");
    target.orderType = finder.castView(finder.findRequiredView(source, R.id.orderdetail_ordertype, "field 'orderType'"), R.id.orderdetail_ordertype, "field 'orderType'");
    target.orderStatus = finder.castView(finder.findRequiredView(source, R.id.orderdetail_orderstatus, "field 'orderStatus'"), R.id.orderdetail_orderstatus, "field 'orderStatus'");
    target.senderName = finder.castView(finder.findRequiredView(source, R.id.orderdetail_sendername, "field 'senderName'"), R.id.orderdetail_sendername, "field 'senderName'");
    target.senderTel = finder.castView(finder.findRequiredView(source, R.id.orderdetail_sendertel, "field 'senderTel'"), R.id.orderdetail_sendertel, "field 'senderTel'");
    target.rvOrderdetail = finder.castView(finder.findRequiredView(source, R.id.orderdetail_gooddetail, "field 'rvOrderdetail'"), R.id.orderdetail_gooddetail, "field 'rvOrderdetail'");
    // The toolbar is looked up by R.id.toobar, the same id named in the activity's annotation, so
    // binding fails if the layout uses another id.
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toobar, "field 'toolbar'"), R.id.toobar, "field 'toolbar'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply a different unbinder.
   */
  protected OrderIntegralHisDetailActivityUnbinder<T> createUnbinder(T target) {
    return new OrderIntegralHisDetailActivityUnbinder<T>(target);
  }

  protected static class OrderIntegralHisDetailActivityUnbinder<T extends com.raldenor.liandianyi.activity.intagral.OrderIntegralHisDetailActivity> implements Unbinder {
    private T target;

    protected OrderIntegralHisDetailActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears exactly the fields that bind set, in the same order. It is protected, so a subclass
     * can extend the clearing.
     */
    protected void unbindViews(T target) {
      target.orderNum = null;
      target.orderTime = null;
      target.orderType = null;
      target.orderStatus = null;
      target.senderName = null;
      target.senderTel = null;
      target.rvOrderdetail = null;
      target.toolbar = null;
    }
  }
}
