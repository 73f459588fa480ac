/*
 * Connects the pay screen's layout to SenderPayActivity. bind looks up each required view in
 * source, casts it to the field's type and stores it on the target, then attaches debounced click
 * listeners that call submitOrder, onSelectCoupons or delete. The returned unbinder keeps the
 * target and the four clicked views, and its unbind nulls the same fields and removes those
 * listeners. bind must run after the layout is inflated, and unbind may be called only once.
 */
package com.raldenor.liandianyi.activity.send;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class SenderPayActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.send.SenderPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded on it as soon as it is
    // found.
    SenderPayUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from
    // source, so a layout missing any of these views stops binding here instead of leaving a null
    // field.
    target.layout = finder.castView(finder.findRequiredView(source, R.id.ll_pay_layout, "field 'layout'"), R.id.ll_pay_layout, "field 'layout'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.rv_pay_list, "field 'listView'"), R.id.rv_pay_list, "field 'listView'");
    target.tvTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_pay_showPrice, "field 'tvTotalPrice'"), R.id.tv_pay_showPrice, "field 'tvTotalPrice'");
    target.editNum = finder.castView(finder.findRequiredView(source, R.id.et_pay_userTel, "field 'editNum'"), R.id.et_pay_userTel, "field 'editNum'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.llPaySelectCoupons = finder.castView(finder.findRequiredView(source, R.id.ll_pay_selectCoupons, "field 'llPaySelectCoupons'"), R.id.ll_pay_selectCoupons, "field 'llPaySelectCoupons'");
    target.tvShouldPay = finder.castView(finder.findRequiredView(source, R.id.tv_pay_shouldPay, "field 'tvShouldPay'"), R.id.tv_pay_shouldPay, "field 'tvShouldPay'");
    target.tvCouponsMoney = finder.castView(finder.findRequiredView(source, R.id.tv_pay_couponsMoney, "field 'tvCouponsMoney'"), R.id.tv_pay_couponsMoney, "field 'tvCouponsMoney'");
    target.rlSubmit = finder.castView(finder.findRequiredView(source, R.id.ll_pay_layoutBottom, "field 'rlSubmit'"), R.id.ll_pay_layoutBottom, "field 'rlSubmit'");
    target.rlAction = finder.castView(finder.findRequiredView(source, R.id.rl_pay_orderAction, "field 'rlAction'"), R.id.rl_pay_orderAction, "field 'rlAction'");
    target.cbAllSelect = finder.castView(finder.findRequiredView(source, R.id.cb_pay_editAllSelect, "field 'cbAllSelect'"), R.id.cb_pay_editAllSelect, "field 'cbAllSelect'");
    target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    target.tvSelectCoupon = finder.castView(finder.findRequiredView(source, R.id.tv_selectCoupons, "field 'tvSelectCoupon'"), R.id.tv_selectCoupons, "field 'tvSelectCoupon'");
    // view is reused for each click target, so its value is copied onto the unbinder before the
    // next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.btn_pay_submit, "method 'submitOrder'");
    unbinder.submitButton = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap on submit
    // reaches submitOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_selectCoupons, "method 'onSelectCoupons'");
    unbinder.selectCouponsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCoupons(p0);
      }
    });
    // The remark row is also routed to onSelectCoupons, which tells the two rows apart by view id.
    view = finder.findRequiredView(source, R.id.ll_remark, "method 'onSelectCoupons'");
    unbinder.remarkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCoupons(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pay_delete, "method 'delete'");
    unbinder.deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder that clears extra bindings.
   */
  protected SenderPayUnbinder<T> createUnbinder(T target) {
    return new SenderPayUnbinder<>(target);
  }

  /**
   * Holds what unbind needs: the target whose fields are cleared and the views whose listeners are
   * removed.
   */
  protected static class SenderPayUnbinder<T extends com.raldenor.liandianyi.activity.send.SenderPayActivity> implements Unbinder {
    private T target;

    View submitButton;

    View selectCouponsButton;

    View remarkButton;

    View deleteButton;

    protected SenderPayUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind throws instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Fields are cleared before listeners. The listener views are read from this unbinder, not
     * from the target, so they are still reachable after the target fields are nulled.
     */
    protected void unbindViews(T target) {
      target.layout = null;
      target.listView = null;
      target.tvTotalPrice = null;
      target.editNum = null;
      target.toolbar = null;
      target.llPaySelectCoupons = null;
      target.tvShouldPay = null;
      target.tvCouponsMoney = null;
      target.rlSubmit = null;
      target.rlAction = null;
      target.cbAllSelect = null;
      target.tvRemark = null;
      target.tvSelectCoupon = null;

      submitButton.setOnClickListener(null);
      selectCouponsButton.setOnClickListener(null);
      remarkButton.setOnClickListener(null);
      deleteButton.setOnClickListener(null);
    }
  }
}
