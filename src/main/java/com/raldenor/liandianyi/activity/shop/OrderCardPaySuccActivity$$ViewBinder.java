/*
 * Attaches the views of the balance-payment success screen to an OrderCardPaySuccActivity, wires
 * its confirm button, and detaches them again later. bind looks up each required view in source
 * and casts it into the matching target field. It then gives the confirm button a debouncing click
 * listener that calls payConfirm. The returned unbinder keeps that button in clickedView, so
 * unbind can remove the listener after nulling the fields. unbind may be called only once per
 * bind.
 */
package com.raldenor.liandianyi.activity.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

@SuppressWarnings("all")
public class OrderCardPaySuccActivity$$ViewBinder<T extends OrderCardPaySuccActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so the clicked button can be stored in it as soon as
    // the button is found.
    OrderCardPaySuccUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks the id;
    // castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_paySuccess_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_paySuccess_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_paySuccess_payee, "field 'tvPayee'");
    target.tvPayee = finder.castView(view, R.id.tv_paySuccess_payee, "field 'tvPayee'");
    view = finder.findRequiredView(source, R.id.tv_paySuccess_orderNumber, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_paySuccess_orderNumber, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.btn_paySuccess_confirm, "method 'payConfirm'");
    unbinder.clickedView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not run payConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payConfirm();
      }
    });
    return unbinder;
  }

  protected OrderCardPaySuccUnbinder<T> createUnbinder(T target) {
    return new OrderCardPaySuccUnbinder<T>(target);
  }

  protected static class OrderCardPaySuccUnbinder<T extends OrderCardPaySuccActivity> implements Unbinder {
    private T target;

    View clickedView;

    protected OrderCardPaySuccUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each binding is released at most
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.tvMoney = null;
      target.tvPayee = null;
      target.tvOrderNum = null;

      // Removing the listener frees the anonymous listener's hold on the activity.
      clickedView.setOnClickListener(null);
    }
  }
}
