/*
 * Pairs an empty Presenter with a View2 that can show loading and receives the NewClientData
 * response wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.main.version.client;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.NewClientData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface NewClientContract {

  interface Presenter extends Visitable {
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showNewClients(BaseLatestBean<NewClientData> data);
  }

}
