/*
 * Pairs an empty Presenter with a View2 that can show loading and receives OrderAndDateData in
 * BaseLatestBean, the type also used by the daily-order and sales views.
 */
package com.raldenor.liandianyi.contract.main.version.client;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface NewClientOrderContract {

  interface Presenter extends Visitable {
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showNewClientOrders(BaseLatestBean<OrderAndDateData> data);
  }

}
