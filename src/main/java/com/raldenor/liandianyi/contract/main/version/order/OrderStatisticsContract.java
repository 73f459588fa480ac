package com.raldenor.liandianyi.contract.main.version.order;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderStatisticsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface OrderStatisticsContract {

  interface Presenter extends Visitable{
  }

  interface View2 extends LifecycleRegistry {

    /**
     * This is the only callback here. The view declares no loading or error callback.
     */
    void showOrderStatistics(BaseLatestBean<OrderStatisticsData> data);
  }

}
