/*
 * Pairs a presenter that loads categories for one shop by its long shopId with a view that
 * receives an ArrayList of CategoryOneData in BaseLatestBean. No showEmpty callback is declared.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface CategoryOneContract {
    interface CategoryOnePresenter extends Visitable {
        void loadCategories(long shopId);
    }

    interface CategoryOneView extends LifecycleRegistry {
        void showCategoryOneList(BaseLatestBean<ArrayList<CategoryOneData>> latestBean);
    }
}
