/*
 * Binds AlterMobActivity's views and click handlers. bind looks up each required view by id, casts
 * it into the activity's field, and wires the send-code and submit views to debounced listeners
 * that call sendMess and onClick. The returned Bindings keeps those two clickable views so that
 * unbind can detach their listeners and null the activity's fields; unbind may run only once.
 */
package com.raldenor.liandianyi.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class AlterMobActivity$$ViewBinder<T extends AlterMobActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass of this binder can supply its own
    // Bindings.
    Bindings<T> viewBinding = createUnbinder(target);
    View view;
    target.tvUserMessage = finder.castView(finder.findRequiredView(source, R.id.tv_altMob_uMsg, "field 'tvUserMessage'"), R.id.tv_altMob_uMsg, "field 'tvUserMessage'");
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_altMob_mobile, "field 'etMobile'"), R.id.et_altMob_mobile, "field 'etMobile'");
    target.etMessage = finder.castView(finder.findRequiredView(source, R.id.et_altMoB_smsMess, "field 'etMessage'"), R.id.et_altMoB_smsMess, "field 'etMessage'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_altMob_sendSms, "field 'tvSendCode' and method 'sendMess'");
    target.tvSendCode = finder.castView(view, R.id.tv_altMob_sendSms, "field 'tvSendCode'");
    // Stored so that unbindViews can still reach this view's listener after the activity field is
    // nulled.
    viewBinding.sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMess(p0);
      }
    });
    // The submit button has no field in the activity; Bindings is the only place it is kept.
    view = finder.findRequiredView(source, R.id.btn_altMob_submit, "method 'onClick'");
    viewBinding.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return viewBinding;
  }

  protected Bindings<T> createUnbinder(T target) {
    return new Bindings<T>(target);
  }

  protected static class Bindings<T extends AlterMobActivity> implements Unbinder {
    private T target;

    View sendCodeView;

    View submitView;

    protected Bindings(final T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind clears target, so a second call throws instead of touching the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvUserMessage = null;
      target.etMobile = null;
      target.etMessage = null;
      target.toolbar = null;
      target.tvTitle = null;
      // Listeners are removed through the stored views because the activity fields are being
      // nulled and the submit button never had one.
      sendCodeView.setOnClickListener(null);
      target.tvSendCode = null;
      submitView.setOnClickListener(null);
    }
  }
}
