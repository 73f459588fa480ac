/*
 * Wires the coupon dialog's open-and-get button and close icon to its fields and to its onClick,
 * and returns an unbinder that undoes the wiring. bind looks up each view in source, stores it on
 * the target, keeps it in the unbinder and attaches a debouncing listener. unbind later clears
 * those listeners and fields on the same target, and it can run only once.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DialogGetCoupons$$ViewBinder<T extends com.raldenor.liandianyi.weight.dialog.DialogGetCoupons> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DialogGetCouponsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field and method in that error; castView likewise fails if the view is not the field's type.
    view = finder.findRequiredView(source, R.id.btn_dialog_openAndGet, "field 'btnOpenAndGet' and method 'onClick'");
    target.btnOpenAndGet = finder.castView(view, R.id.btn_dialog_openAndGet, "field 'btnOpenAndGet'");
    unbinder.buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_dialog_close, "field 'imClose' and method 'onClick'");
    target.imClose = finder.castView(view, R.id.im_dialog_close, "field 'imClose'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected DialogGetCouponsUnbinder<T> createUnbinder(T target) {
    return new DialogGetCouponsUnbinder<T>(target);
  }

  protected static class DialogGetCouponsUnbinder<T extends com.raldenor.liandianyi.weight.dialog.DialogGetCoupons> implements Unbinder {
    private T target;

    View buttonView;

    View closeView;

    protected DialogGetCouponsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so each object returned by bind can be
      // unbound once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      buttonView.setOnClickListener(null);
      target.btnOpenAndGet = null;
      closeView.setOnClickListener(null);
      target.imClose = null;
    }
  }
}
