/*
 * Holds an empty Presenter and a View2 with loading toggles plus argument-free showMenu and
 * onMenuClick callbacks.
 */
package com.raldenor.liandianyi.contract.main;

import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ShopMenuContract {

  interface Presenter extends Visitable {
  }

  interface View2 extends LifecycleRegistry {
    void showLoading();

    void hideLoading();

    void showMenu();

    void onMenuClick();
  }

}
