/*
 * Pairs an empty Presenter with a View2 that can show loading and receives the LoginData response
 * wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.main;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.LoginData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface LoginContract{

  interface Presenter extends Visitable {
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showLogin(BaseLatestBean<LoginData> data);
  }
}
