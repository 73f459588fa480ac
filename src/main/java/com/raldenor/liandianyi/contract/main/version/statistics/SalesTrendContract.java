/*
 * Declares a paged sales trend. Unlike the sales overview, the dates are passed as Strings,
 * together with a custType int and a page. View2 receives OrderAndDateData in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.main.version.statistics;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface SalesTrendContract {

  interface Presenter extends Visitable {
      void sendClientStatistics(int custType, String beginDate, String endDate, int page);
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showSalesTrend(BaseLatestBean<OrderAndDateData> data);
  }
}
