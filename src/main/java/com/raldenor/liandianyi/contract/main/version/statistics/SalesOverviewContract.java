/*
 * Declares a paged sales overview. The request takes start and end times as longs, a page and a
 * courierId. View2 can show loading and receives OrderAndDateData wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.main.version.statistics;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface SalesOverviewContract {

  interface Presenter extends Visitable {
      void loadOrderDateStates(long startTime, long endTime, int page, int courierId);
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showOverview(BaseLatestBean<OrderAndDateData> data);
  }

}
