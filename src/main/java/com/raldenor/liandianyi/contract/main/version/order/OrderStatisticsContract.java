/*
 * Pairs an empty Presenter with a View2 that receives OrderStatisticsData in BaseLatestBean. Apart
 * from that, showLoading is the view's only callback, and it takes no arguments.
 */
package com.raldenor.liandianyi.contract.main.version.order;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderStatisticsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface OrderStatisticsContract {

  interface Presenter extends Visitable{
  }

  interface View2 extends LifecycleRegistry {

    void showOrderStatistics(BaseLatestBean<OrderStatisticsData> data);

    /**
     * Called when the request fails.
     */
    void showLoading();
  }

}
