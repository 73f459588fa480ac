/*
 * Pairs an empty Presenter with a View2 that can show loading and receives categories as a raw
 * ArrayList of CategoryOneData, not wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.main;

import com.raldenor.liandianyi.bean.CategoryOneData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface CategoryContract {

  interface Presenter extends Visitable {
  }

  interface View2 extends LifecycleRegistry {

    void showLoading();

    void showCategories(ArrayList<CategoryOneData> data);
  }
}
