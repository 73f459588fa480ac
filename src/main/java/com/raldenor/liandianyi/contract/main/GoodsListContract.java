/*
 * Declares a paged search. The Presenter's searchGoods takes a search name and a current page
 * number. View2 gets a BaseLatestBean of GoodsQuery, the same type that GoodsQueryContract's view
 * receives.
 */
package com.raldenor.liandianyi.contract.main;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodsListContract {

  interface Presenter extends Visitable{
      void searchGoods(String searchName, int currPage);
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showGoodsList(BaseLatestBean<GoodsQuery> data);
  }
}
