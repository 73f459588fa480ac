/*
 * Wires the pay-success screen's views into a PaySuccessActivity after its layout is set. bind
 * looks up each required view by id, casts it into the matching field of the target, and gives the
 * confirm button a debounced click listener that calls payConfirm. The returned unbinder keeps the
 * target and the confirm button. Its unbind nulls the fields and removes the listener, and it can
 * run only once, because a second call throws IllegalStateException.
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

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the confirm view can be stored on it as soon as that view
    // is found.
    PaySuccessActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_paySuccess_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_paySuccess_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_paySuccess_payee, "field 'tvPayee'");
    target.tvPayee = finder.castView(view, R.id.tv_paySuccess_payee, "field 'tvPayee'");
    view = finder.findRequiredView(source, R.id.tv_paySuccess_sender, "field 'tvSender'");
    target.tvSender = finder.castView(view, R.id.tv_paySuccess_sender, "field 'tvSender'");
    view = finder.findRequiredView(source, R.id.tv_paySuccess_orderNumber, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_paySuccess_orderNumber, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.btn_paySuccess_confirm, "method 'payConfirm'");
    // Kept on the unbinder so clearFields can later detach the listener from this same view.
    viewBinding.confirmView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls payConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payConfirm();
      }
    });
    return viewBinding;
  }

  /**
   * A protected factory, so a subclass binder can supply an unbinder that also clears its own
   * fields.
   */
  protected PaySuccessActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
    return new PaySuccessActivity$$ViewBinder.ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends PaySuccessActivity> implements Unbinder {
    private T target;

    View confirmView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks that unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Nulling target arms the guard above against a second unbind.
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.tvTitle = null;
      target.tvMoney = null;
      target.tvPayee = null;
      target.tvSender = null;
      target.tvOrderNum = null;
      confirmView.setOnClickListener(null);
    }
  }
}
