/*
 * Pairs an empty Presenter with a View2 that can show loading and receives goods as a
 * BaseLatestBean of GoodsQuery, the type also used by GoodsListContract.
 */
package com.raldenor.liandianyi.contract.main;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodsQueryContract {

  interface Presenter extends Visitable {
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showGoods(BaseLatestBean<GoodsQuery> data);
  }
}
