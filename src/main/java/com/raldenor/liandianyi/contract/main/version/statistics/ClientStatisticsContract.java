/*
 * Declares a paged client overview. The Presenter takes the date as a String, a custType int and a
 * page number. View2 can show loading and receives ClientStatisticsData wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.main.version.statistics;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.ClientStatisticsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ClientStatisticsContract {

  interface Presenter extends Visitable {
      void loadClientOverview(String date, int custType, int page);
  }

  interface View2 extends LifecycleRegistry  {

    void showLoading();

    void showClientStatistics(BaseLatestBean<ClientStatisticsData> data);
  }
}
