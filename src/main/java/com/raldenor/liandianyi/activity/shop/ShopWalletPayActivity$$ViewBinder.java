/*
 * Binds ShopWalletPayActivity's toolbar, title and three payment detail text views from source
 * into the target's fields. It wires the pay button through a debouncing listener to
 * target.onClick and returns an unbinder that undoes all of it. Each lookup goes through
 * findRequiredView, so a layout without any of these six ids throws while binding.
 */
package com.raldenor.liandianyi.activity.shop;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ShopWalletPayActivity$$ViewBinder<T extends ShopWalletPayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ShopWalletPayUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_shopWalletPay_money, "field 'tvMoney'"), R.id.tv_shopWalletPay_money, "field 'tvMoney'");
    target.tvSupplierName = finder.castView(finder.findRequiredView(source, R.id.tv_shopWalletPay_supplierName, "field 'tvSupplierName'"), R.id.tv_shopWalletPay_supplierName, "field 'tvSupplierName'");
    target.tvOrderNum = finder.castView(finder.findRequiredView(source, R.id.tv_shopWalletPay_orderNum, "field 'tvOrderNum'"), R.id.tv_shopWalletPay_orderNum, "field 'tvOrderNum'");
    View view;
    // The description names the method rather than a field, so a missing pay button is reported
    // against onClick.
    view = finder.findRequiredView(source, R.id.btn_shopWalletPay_pay, "method 'onClick'");
    // Stored so releaseFields can detach the click listener from the same view.
    unbinder.button = view;
    // Debouncing means a rapid double tap on pay reaches onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ShopWalletPayUnbinder<T> createUnbinder(T target) {
    return new ShopWalletPayUnbinder<>(target);
  }

  protected static class ShopWalletPayUnbinder<T extends ShopWalletPayActivity> implements Unbinder {
    View button;

    private T target;

    protected ShopWalletPayUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once; the nulled target marks the bindings as cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.tvMoney = null;
      target.tvSupplierName = null;
      // The fields are cleared before the listener is removed; neither step depends on the other.
      target.tvOrderNum = null;

      button.setOnClickListener(null);
    }
  }
}
