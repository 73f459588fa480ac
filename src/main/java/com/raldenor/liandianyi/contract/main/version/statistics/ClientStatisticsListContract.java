/*
 * Declares a paged client-order list bounded by start and end times as longs and filtered by a
 * courierId. View2 gets the same ClientStatisticsData type as ClientStatisticsContract's view.
 */
package com.raldenor.liandianyi.contract.main.version.statistics;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.ClientStatisticsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ClientStatisticsListContract {

  interface Presenter extends Visitable {
      void loadSupplierClientOrders(long startTime, long endTime, int page, int courierId);
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showClientList(BaseLatestBean<ClientStatisticsData> data);
  }
}
