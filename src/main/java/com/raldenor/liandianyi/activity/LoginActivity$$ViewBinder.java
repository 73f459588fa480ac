/*
 * Connects LoginActivity's view fields and click handlers to the views in its layout and returns
 * an Unbinder that undoes the connection. bind looks up each view by id through the Finder, casts
 * it, and assigns it to the matching field on the target. For each clickable view, it records the
 * view in the unbinder and attaches a debounced listener that forwards the click to a target
 * method. unbind works only once: it nulls the fields, detaches every listener it recorded, then
 * marks itself cleared.
 */
package com.raldenor.liandianyi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class LoginActivity$$ViewBinder<T extends com.raldenor.liandianyi.activity.LoginActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // bound. unbindViews later dereferences all six stored views, so every listener attached here
    // must also be recorded.
    LoginViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that failure. castView then checks that the view matches the field's
    // declared type.
    target.checkBox = finder.castView(view = finder.findRequiredView(source, R.id.cb_login_autoLogin, "field 'checkBox'"), R.id.cb_login_autoLogin, "field 'checkBox'");
    target.mEmailView = finder.castView(view = finder.findRequiredView(source, R.id.et_login_mobile, "field 'mEmailView'"), R.id.et_login_mobile, "field 'mEmailView'");
    target.mPasswordView = finder.castView(view = finder.findRequiredView(source, R.id.et_login_psw, "field 'mPasswordView'"), R.id.et_login_psw, "field 'mPasswordView'");
    target.login = finder.castView(view = finder.findRequiredView(source, R.id.btn_login, "field 'login' and method 'login'"), R.id.btn_login, "field 'login'");
    // The inline assignment inside the call leaves the button in view, so the same view object is
    // recorded here and receives the listener below.
    unbinder.loginView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a double
    // tap forwards only one login call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.login(view);
      }
    });
    target.mobileClean = finder.castView(view = finder.findRequiredView(source, R.id.img_login_cleanMob, "field 'mobileClean' and method 'onCleanMob'"), R.id.img_login_cleanMob, "field 'mobileClean'");
    unbinder.cleanMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCleanMob(view);
      }
    });
    // The password clear icon is routed to the same onCleanMob method as the mobile clear icon;
    // that method tells them apart by view id.
    target.psdClean = finder.castView(view = finder.findRequiredView(source, R.id.img_login_cleanPsw, "field 'psdClean' and method 'onCleanMob'"), R.id.img_login_cleanPsw, "field 'psdClean'");
    unbinder.cleanPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCleanMob(view);
      }
    });
    target.tvForgetPsd = finder.castView(view = finder.findRequiredView(source, R.id.tv_login_fgtPwd, "field 'tvForgetPsd' and method 'forgetPsd'"), R.id.tv_login_fgtPwd, "field 'tvForgetPsd'");
    unbinder.forgetPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.forgetPsd(view);
      }
    });
    target.eye = finder.castView(view = finder.findRequiredView(source, R.id.img_login_eye, "field 'eye' and method 'seePsd'"), R.id.img_login_eye, "field 'eye'");
    unbinder.eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.seePsd(view);
      }
    });
    // The verification-code text has no field on the target. It is found only so its click can
    // reach onCleanMob, and it is stored here only so unbind can detach that listener.
    unbinder.verCodeView = view = finder.findRequiredView(source, R.id.tv_login_verCode, "method 'onCleanMob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCleanMob(view);
      }
    });
    return unbinder;
  }

  /**
   * This overridable factory lets a subclass supply its own unbinder.
   */
  protected LoginViewUnbinder<T> createUnbinder(T target) {
    return new LoginViewUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a listener, so unbind can detach those listeners
   * later.
   */
  protected static class LoginViewUnbinder<T extends com.raldenor.liandianyi.activity.LoginActivity>
      implements Unbinder {
    /**
     * Null after unbind; that null state is what blocks a second unbind.
     */
    private T target;

    View loginView;

    View cleanMobileView;

    View cleanPswView;

    View forgetPsdView;

    View eyeView;

    View verCodeView;

    protected LoginViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears each field that bind assigned and detaches each listener it attached. Every stored
     * view must be non-null, which a completed bind guarantees.
     */
    protected void unbindViews(T target) {
      target.checkBox = null;
      target.mEmailView = null;
      target.mPasswordView = null;
      loginView.setOnClickListener(null);
      target.login = null;
      cleanMobileView.setOnClickListener(null);
      target.mobileClean = null;
      cleanPswView.setOnClickListener(null);
      target.psdClean = null;
      forgetPsdView.setOnClickListener(null);
      target.tvForgetPsd = null;
      eyeView.setOnClickListener(null);
      target.eye = null;
      verCodeView.setOnClickListener(null);
    }
  }
}
