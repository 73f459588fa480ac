/*
 * Defines the presenter and view pair for login by verification code: the presenter loads front
 * messages, sends an SMS code, logs in and saves login data, and the view shows results, errors
 * and loading state.
 */
package com.raldenor.liandianyi.contract2;

import com.raldenor.liandianyi.bean.LoginData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface LoginContract {
    interface Presenter extends Visitable{
        void loadFrontMessage();
        void sendSmsCode(String mobile, String seed);
        void login3(String account, String verifyCode);
        void saveLoginDataAsync(LoginData data, int supplierIndex,int roleType);
    }

    interface View2 extends LifecycleRegistry{
        void showLoading();

        void showLoginResult(LoginData data);

        void hideLoading();

        void hideLoginForm();

        void showLoginError(String msg);

        void clearLoginState();
    }
}
