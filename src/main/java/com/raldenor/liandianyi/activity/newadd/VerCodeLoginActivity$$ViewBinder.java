/*
 * Connects VerCodeLoginActivity's views to its fields and click handler, and later undoes that.
 * bind finds each view by id in source, casts it into the matching field on the target, keeps each
 * clickable view in a LoginViewUnbinder, and attaches a listener that forwards the click to
 * target.onViewClicked. The returned unbinder sets those fields back to null and removes the
 * listeners. bind must run after the layout is set, and unbind may run only once.
 */
package com.raldenor.liandianyi.activity.newadd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.raldenor.liandianyi.R;

public class VerCodeLoginActivity$$ViewBinder<T extends VerCodeLoginActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so each clickable view can be stored in it as soon as it
        // is found. unbind needs those references to remove the listeners.
        LoginViewUnbinder<T> unbinder = createUnbinder(target);

        // findRequiredView fails with a message built from the description string if the id is
        // missing from source. castView fails if the view is not an EditText.
        target.etLoginMobile = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_login_mobile, "field 'etLoginMobile'"), R.id.et_login_mobile, "field 'etLoginMobile'");
        View view;
        view = finder.findRequiredView(source, R.id.img_login_cleanMob, "field 'imgLoginCleanMob' and method 'onViewClicked'");
        target.imgLoginCleanMob = (ImageView) finder.castView(view, R.id.img_login_cleanMob, "field 'imgLoginCleanMob'");
        unbinder.cleanMobView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap calls onViewClicked once. v is the clicked view, and the
        // activity switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.etLoginVerCode = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_login_verCode, "field 'etLoginVerCode'"), R.id.et_login_verCode, "field 'etLoginVerCode'");
        view = finder.findRequiredView(source, R.id.tv_get_verifyCode, "field 'tvGetVerifyCode' and method 'onViewClicked'");
        target.tvGetVerifyCode = (TextView) finder.castView(view, R.id.tv_get_verifyCode, "field 'tvGetVerifyCode'");
        unbinder.getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Views bound only for a click have no field on the activity, so the unbinder's reference
        // is the only one kept.
        view = finder.findRequiredView(source, R.id.tv_btn_pwd_login, "method 'onViewClicked'");
        unbinder.pwdLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        unbinder.loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        return unbinder;

    }

    /**
     * Subclasses can override this to return a LoginViewUnbinder subclass that does extra cleanup
     * in unbindViews.
     */
    protected LoginViewUnbinder<T> createUnbinder(T target) {
        return new LoginViewUnbinder<>(target);
    }

    protected static class LoginViewUnbinder<T extends VerCodeLoginActivity> implements Unbinder {
        View cleanMobView;
        View getCodeView;
        View pwdLoginView;
        View loginButtonView;

        private T target;

        protected LoginViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that has already been used, so a second unbind
            // throws instead of touching the views again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * Sets every field that bind filled back to null and clears all four listeners, so the
         * views no longer hold the activity.
         */
        protected void unbindViews(T target) {
            target.etLoginMobile = null;
            cleanMobView.setOnClickListener(null);
            target.imgLoginCleanMob = null;
            target.etLoginVerCode = null;
            getCodeView.setOnClickListener(null);
            target.tvGetVerifyCode = null;
            pwdLoginView.setOnClickListener(null);
            loginButtonView.setOnClickListener(null);

        }
    }
}
