/*
 * Defines a presenter that loads categories for a shop id and a view that receives them as an
 * ArrayList of CategoryOneData, without a BaseLatestBean wrapper.
 */
package com.raldenor.liandianyi.contract2;

import com.raldenor.liandianyi.bean.CategoryOneData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface CategoryContract {

    public interface Presenter extends Visitable {
        void loadCategoryOne(long shopId);
    }

    public interface View2 extends LifecycleRegistry {

        void showLoading();

        void showCategories(ArrayList<CategoryOneData> data);
    }
}
