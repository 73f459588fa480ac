/*
 * Holds an empty Presenter and a View2 with loading toggles and argument-free showSettings and
 * saveSettings methods.
 */
package com.raldenor.liandianyi.contract.main;

import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ShopSettingContract {

  interface Presenter extends Visitable {
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void hideLoading();

    void showSettings();

    void saveSettings();
  }

}
