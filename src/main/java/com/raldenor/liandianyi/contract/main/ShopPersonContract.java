/*
 * Pairs an empty Presenter with a View2 that toggles loading, receives ShopPersonData wrapped in
 * BaseLatestBean, and receives a plain List of ProvincesBean.
 */
package com.raldenor.liandianyi.contract.main;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ProvincesBean;
import com.raldenor.liandianyi.bean.ShopPersonData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.List;

public interface ShopPersonContract {

  interface Presenter extends Visitable {
  }

  interface View2 extends LifecycleRegistry {
    void showLoading();

    void hideLoading();

    void showShopPerson(BaseLatestBean<ShopPersonData> data);

    /**
     * Provinces arrive unwrapped, so this callback carries no BaseLatestBean envelope around the
     * list.
     */
    void showProvinces(List<ProvincesBean> data);
  }

}
