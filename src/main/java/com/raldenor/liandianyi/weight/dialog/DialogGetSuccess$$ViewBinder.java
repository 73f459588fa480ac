/*
 * Connects the success dialog's four coupon text views, its go-to-my-coupons button and its close
 * icon to the dialog's fields, and routes both clickable views to the dialog's onClick. bind fills
 * the text fields directly. For the two clickable views it also keeps each view in the unbinder,
 * so clearFields can remove their listeners later. The returned unbinder nulls every bound field
 * on the same target and throws if it is used twice.
 */
package com.raldenor.liandianyi.weight.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class DialogGetSuccess$$ViewBinder<T extends com.raldenor.liandianyi.weight.dialog.DialogGetSuccess> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DialogGetSuccessUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Text views get no listener, so the unbinder only nulls their fields and does not keep the
    // views.
    target.tvCouponsScf = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_couponsScf, "field 'tvCouponsScf'"), R.id.tv_dialog_couponsScf, "field 'tvCouponsScf'");
    target.tvCouponsDescribe = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_couponsDescribe, "field 'tvCouponsDescribe'"), R.id.tv_dialog_couponsDescribe, "field 'tvCouponsDescribe'");
    target.tvCouponsType = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_couponsType, "field 'tvCouponsType'"), R.id.tv_dialog_couponsType, "field 'tvCouponsType'");
    target.tvCouponsDate = finder.castView(finder.findRequiredView(source, R.id.tv_dialog_couponsDate, "field 'tvCouponsDate'"), R.id.tv_dialog_couponsDate, "field 'tvCouponsDate'");
    view = finder.findRequiredView(source, R.id.btn_dialog_goMyCoupons, "field 'btnGoMyCoupons' and method 'onClick'");
    target.btnGoMyCoupons = finder.castView(view, R.id.btn_dialog_goMyCoupons, "field 'btnGoMyCoupons'");
    unbinder.buttonView = view;
    // The debouncing listener ignores further taps until a re-enable it posts to the main thread
    // has run, so a quick double tap reaches onClick only once.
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

  protected DialogGetSuccessUnbinder<T> createUnbinder(T target) {
    return new DialogGetSuccessUnbinder<T>(target);
  }

  protected static class DialogGetSuccessUnbinder<T extends com.raldenor.liandianyi.weight.dialog.DialogGetSuccess> implements Unbinder {
    private T target;

    View buttonView;

    View closeView;

    protected DialogGetSuccessUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the views saved at bind time, because this same pass sets the
     * target's own fields to null.
     */
    protected void clearFields(T target) {
      target.tvCouponsScf = null;
      target.tvCouponsDescribe = null;
      target.tvCouponsType = null;
      target.tvCouponsDate = null;
      buttonView.setOnClickListener(null);
      target.btnGoMyCoupons = null;
      closeView.setOnClickListener(null);
      target.imClose = null;
    }
  }
}
