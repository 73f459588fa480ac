/*
 * Groups the interfaces for the app update screen. The Presenter exposes an argument-free
 * checkVersion. ClickListener combines View.OnClickListener with BaseView. View2 receives version
 * and message-state responses wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.main;

import android.view.View;

import com.raldenor.liandianyi.bean.AppVersion;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.IshasMsgData;
import com.norriro.admin.mvprxjava.b.BaseView;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface AppUpdateContract {

  interface Presenter extends Visitable{

    void checkVersion();
  }


  interface ClickListener extends View.OnClickListener,BaseView{

  }


  interface View2 extends LifecycleRegistry {
    void showLoading();

    void showVersion(BaseLatestBean<AppVersion> data);

    /**
     * Shares View2 with showVersion, so one view handles both AppVersion and IshasMsgData results.
     */
    void showMessageState(BaseLatestBean<IshasMsgData> data);
  }
}
