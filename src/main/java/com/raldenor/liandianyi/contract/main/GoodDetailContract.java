/*
 * Pairs an empty Presenter with a View2 that can show loading and receives the GoodDetailData
 * response wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.main;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface  GoodDetailContract{

  interface Presenter extends Visitable {
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showGoodDetail(BaseLatestBean<GoodDetailData> data);
  }
}
