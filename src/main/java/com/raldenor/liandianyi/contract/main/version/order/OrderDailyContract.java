/*
 * Pairs an empty Presenter with a View2 that can show loading and receives daily orders as a
 * BaseLatestBean of OrderAndDateData.
 */
package com.raldenor.liandianyi.contract.main.version.order;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface OrderDailyContract {

  interface Presenter extends Visitable {
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showDailyOrders(BaseLatestBean<OrderAndDateData> data);
  }

}
