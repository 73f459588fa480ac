/*
 * Connects each view field of CreateOrderActivity to its layout view and routes the clicks of two
 * buttons to the activity's again and onClick methods. bind looks up every view in the given
 * source and stores the two clickable views on an ActivityUnbinder, which it returns. Calling
 * unbind on that unbinder later nulls the same fields and detaches both listeners. The unbinder
 * keeps a reference to the activity until unbind runs, so the expected order is one bind followed
 * by one unbind.
 */
package com.raldenor.liandianyi.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;
import com.raldenor.liandianyi.weight.CouponsTimerTextView;

public class CreateOrderActivity$$ViewBinder<T extends CreateOrderActivity> implements ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any of these ids makes
   * binding fail instead of leaving a null field. The error message includes the quoted
   * description, such as field 'tvOrderNum'. castView likewise reports a view of the wrong class.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first because the clickable views found below are stored on it,
    // which lets clearFields remove their listeners later.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.tvOrderNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_creOrder_orderNum, "field 'tvOrderNum'"), R.id.tv_creOrder_orderNum, "field 'tvOrderNum'");
    target.tvSupplierName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_creOrder_supplierName, "field 'tvSupplierName'"), R.id.tv_creOrder_supplierName, "field 'tvSupplierName'");
    target.toolbar = (Toolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvOrderMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_creOrder_orderMoney, "field 'tvOrderMoney'"), R.id.tv_creOrder_orderMoney, "field 'tvOrderMoney'");
    target.tvCouponsName = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_creOrder_couponsName, "field 'tvCouponsName'"), R.id.tv_creOrder_couponsName, "field 'tvCouponsName'");
    target.tvDiscount = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_creOrder_discounts, "field 'tvDiscount'"), R.id.tv_creOrder_discounts, "field 'tvDiscount'");
    target.tvGoodNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_creOrder_goodNum, "field 'tvGoodNum'"), R.id.tv_creOrder_goodNum, "field 'tvGoodNum'");
    target.llDiscount = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_creOrder_discounts, "field 'llDiscount'"), R.id.ll_creOrder_discounts, "field 'llDiscount'");
    target.llCouponsName = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_creOrder_couponsName, "field 'llCouponsName'"), R.id.ll_creOrder_couponsName, "field 'llCouponsName'");
    target.rl_coupons = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_coupons, "field 'rl_coupons'"), R.id.rl_coupons, "field 'rl_coupons'");
    target.rlTopLeft = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_topLeft, "field 'rlTopLeft'"), R.id.rl_topLeft, "field 'rlTopLeft'");
    target.imSign = (ImageView) finder.castView(finder.findRequiredView(source, R.id.im_couponsCenterItem_sign, "field 'imSign'"), R.id.im_couponsCenterItem_sign, "field 'imSign'");
    target.tvMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_money, "field 'tvMoney'"), R.id.tv_couponsCenterItem_money, "field 'tvMoney'");
    target.tvCondition = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_condition, "field 'tvCondition'"), R.id.tv_couponsCenterItem_condition, "field 'tvCondition'");
    target.tvType = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_type, "field 'tvType'"), R.id.tv_couponsCenterItem_type, "field 'tvType'");
    target.tvDate = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_date, "field 'tvDate'"), R.id.tv_couponsCenterItem_date, "field 'tvDate'");
    target.rlUnLoot = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_unLoot, "field 'rlUnLoot'"), R.id.rl_unLoot, "field 'rlUnLoot'");
    target.tvLootExplain = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_lootExplain, "field 'tvLootExplain'"), R.id.tv_couponsCenterItem_lootExplain, "field 'tvLootExplain'");
    // tvLootTime is cast to the app's own CouponsTimerTextView, so the layout view with this id
    // must be of that class or castView fails.
    target.tvLootTime = (CouponsTimerTextView) finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_lootTime, "field 'tvLootTime'"), R.id.tv_couponsCenterItem_lootTime, "field 'tvLootTime'");
    target.rlGetNow = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_getNow, "field 'rlGetNow'"), R.id.rl_getNow, "field 'rlGetNow'");
    target.btnGetNow = (Button) finder.castView(finder.findRequiredView(source, R.id.btn_couponsCenterItem_getNow, "field 'btnGetNow'"), R.id.btn_couponsCenterItem_getNow, "field 'btnGetNow'");
    target.rlLootOut = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_lootOut, "field 'rlLootOut'"), R.id.rl_lootOut, "field 'rlLootOut'");
    target.tvExplain1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_explain1, "field 'tvExplain1'"), R.id.tv_couponsCenterItem_explain1, "field 'tvExplain1'");
    target.tvExplain2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_couponsCenterItem_explain2, "field 'tvExplain2'"), R.id.tv_couponsCenterItem_explain2, "field 'tvExplain2'");
    target.tvPayResult = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pay_result, "field 'tvPayResult'"), R.id.tv_pay_result, "field 'tvPayResult'");
    // Only the view is kept here, not a typed activity field, because the activity has no field
    // for this button; the description names the method the button triggers.
    unbinder.backShopView = finder.findRequiredView(source, R.id.btn_back_shop, "method 'again'");
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap does not call again twice.
    unbinder.backShopView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must remove the listener to
        // stop the button from holding the activity.
        target.again(p0);
      }
    });
    unbinder.showOrderView = finder.findRequiredView(source, R.id.btn_creOrder_showOrder, "method 'onClick'");
    unbinder.showOrderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned unbinder is the caller's only handle for clearing these bindings.
    return unbinder;
  }

  /**
   * Kept as a separate protected hook so that a subclass binder can return its own
   * ActivityUnbinder subclass that clears extra fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and the two clickable views between bind and unbind.
   */
  protected static class ActivityUnbinder<T extends CreateOrderActivity> implements Unbinder {
    private T target;

    /**
     * Set by bind. clearFields dereferences this field, so it must be non-null before unbind runs.
     */
    View backShopView;

    View showOrderView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference marks the bindings as cleared and also stops the unbinder from
      // keeping the activity alive.
      target = null;
    }

    /**
     * Nulls the same fields that bind set, in the same order, then detaches the two click
     * listeners. A subclass override that skips calling this would leave these fields set.
     */
    protected void clearFields(T target) {
      target.tvOrderNum = null;
      target.tvSupplierName = null;
      target.toolbar = null;
      target.tvTitle = null;
      target.tvOrderMoney = null;
      target.tvCouponsName = null;
      target.tvDiscount = null;
      target.tvGoodNum = null;
      target.llDiscount = null;
      target.llCouponsName = null;
      target.rl_coupons = null;
      target.rlTopLeft = null;
      target.imSign = null;
      target.tvMoney = null;
      target.tvCondition = null;
      target.tvType = null;
      target.tvDate = null;
      target.rlUnLoot = null;
      target.tvLootExplain = null;
      target.tvLootTime = null;
      target.rlGetNow = null;
      target.btnGetNow = null;
      target.rlLootOut = null;
      target.tvExplain1 = null;
      target.tvExplain2 = null;
      target.tvPayResult = null;

      // Removing the listeners releases the anonymous listeners, which captured the activity in
      // bind.
      backShopView.setOnClickListener(null);
      showOrderView.setOnClickListener(null);
    }
  }
}
