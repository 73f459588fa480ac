/*
 * Declares a ranking request bounded by a start and an end time, both passed as longs. View2
 * receives the result as a BaseLatestBean of ClientStaticticsData and has no loading callback.
 */
package com.raldenor.liandianyi.contract.main.version.statistics;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.ClientStaticticsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ClientRankingContract {

  interface Presenter extends Visitable {
      void loadSupplierClientStatistics(long startTime, long endTime);
  }

  interface View2 extends LifecycleRegistry {

    void showClientRanking(BaseLatestBean<ClientStaticticsData> data);
  }
}
