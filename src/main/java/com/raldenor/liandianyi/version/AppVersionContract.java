/*
 * Narrower than AppUpdateContract: the Presenter's checkUpdate2 takes no arguments. View2 only
 * receives a BaseLatestBean of AppVersion, with no loading or message-state callback.
 */
package com.raldenor.liandianyi.version;

import com.raldenor.liandianyi.bean.AppVersion;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface AppVersionContract {

  interface Presenter extends Visitable{
      void checkUpdate2();
  }


  interface View2 extends LifecycleRegistry {

    void showVersion(BaseLatestBean<AppVersion> data);
  }
}
