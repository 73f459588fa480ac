/*
 * Pairs an empty Presenter with a View2 that can show loading and receives the OrderOverviewData
 * response wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.main.version.order;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.OrderOverviewData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface OrderOverviewContract {

  interface Presenter extends Visitable {
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showOrderOverview(BaseLatestBean<OrderOverviewData> data);
  }

}
