/*
 * Connects ForgetPsdActivity's annotated fields and click handlers to the views in its layout, and
 * later undoes that. bind looks up each required view by id, casts it into the matching activity
 * field, and wraps each click handler in a debouncing listener. Every view that gets a listener is
 * also kept on the unbinder. unbind may run only once: it nulls the activity's view fields and
 * removes those listeners through the kept views, so the activity holds no view references
 * afterwards.
 */
package com.raldenor.liandianyi.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class ForgetPsdActivity$$ViewBinder<T extends ForgetPsdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is wired.
    ForgetPsdActivity$$ViewBinder.ForgetPsdViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // When the id is absent, findRequiredView fails with the quoted description in its message, so
    // a layout missing any of these ids breaks binding instead of leaving a null field.
    target.etMobile = finder.castView(finder.findRequiredView(source, R.id.et_forgetPsd_mobile, "field 'etMobile'"), R.id.et_forgetPsd_mobile, "field 'etMobile'");
    target.etVerifyCode = finder.castView(finder.findRequiredView(source, R.id.et_forgetPsd_verifyCode, "field 'etVerifyCode'"), R.id.et_forgetPsd_verifyCode, "field 'etVerifyCode'");
    target.etPsd = finder.castView(finder.findRequiredView(source, R.id.et_forgetPsd_psw, "field 'etPsd'"), R.id.et_forgetPsd_psw, "field 'etPsd'");
    target.etPsdCfm = finder.castView(finder.findRequiredView(source, R.id.et_forgetPsd_psdCfm, "field 'etPsdCfm'"), R.id.et_forgetPsd_psdCfm, "field 'etPsdCfm'");
    view = finder.findRequiredView(source, R.id.btn_forgetPsd_resetPsd, "field 'btnResetPsd' and method 'onClick'");
    target.btnResetPsd = finder.castView(view, R.id.btn_forgetPsd_resetPsd, "field 'btnResetPsd'");
    // Kept here because unbindViews clears the listener through this reference, while the activity
    // field itself gets nulled.
    unbinder.resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forgetPsd_sendSms, "field 'tvSendCode' and method 'send'");
    target.tvSendCode = finder.castView(view, R.id.tv_forgetPsd_sendSms, "field 'tvSendCode'");
    unbinder.sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send(p0);
      }
    });
    // The back text and the nav image have no activity field, so the unbinder's reference is the
    // only handle for clearing their listeners later; both call the same finish handler.
    view = finder.findRequiredView(source, R.id.tv_forgetPsd_back, "method 'onFinishClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_forgetPsd_nav, "method 'onFinishClick'");
    unbinder.navView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply its own unbinder type.
   */
  protected ForgetPsdActivity$$ViewBinder.ForgetPsdViewUnbinder<T> createUnbinder(T target) {
    return new ForgetPsdActivity$$ViewBinder.ForgetPsdViewUnbinder<T>(target);
  }

  protected static class ForgetPsdViewUnbinder<T extends ForgetPsdActivity> implements Unbinder {
    private T activity;

    View resetBtnView;

    View sendCodeView;

    View backView;

    View navView;

    protected ForgetPsdViewUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      // activity is nulled after the first call, so a second unbind throws instead of touching the
      // views again.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activity);
      activity = null;
    }

    protected void unbindViews(T activity) {
      activity.etMobile = null;
      activity.etVerifyCode = null;
      activity.etPsd = null;
      activity.etPsdCfm = null;
      resetBtnView.setOnClickListener(null);
      activity.btnResetPsd = null;
      sendCodeView.setOnClickListener(null);
      activity.tvSendCode = null;
      backView.setOnClickListener(null);
      navView.setOnClickListener(null);
    }
  }
}
