/*
 * Pairs a presenter keyed by both categoryId and shopId with a view that shows either the empty
 * state or the categories.
 */
package com.raldenor.liandianyi.contract.sale;

import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface CategoryTwoContract {
    interface CategoryTwoPresenter extends Visitable {
        void loadCategoryTwo(long categoryId, long shopId);
    }

    interface CategoryTwoView extends LifecycleRegistry {
        void showEmpty();

        /**
         * The list arrives as a bare ArrayList of CategoryTwoData, not wrapped in BaseLatestBean.
         */
        void showCategoryTwoList(ArrayList<CategoryTwoData> data);
    }
}
