/*
 * Holds an empty Presenter and a View2 that only toggles loading through showLoading and
 * hideLoading.
 */
package com.raldenor.liandianyi.contract.main;

import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ShopInfoContract {

  interface Presenter extends Visitable {
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void hideLoading();
  }

}
