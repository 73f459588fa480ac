/*
 * Empty Visitable base with a view declaring just onDataLoaded for an ArrayList of CategoryTwoData
 * in BaseLatestBean, with no loadData, unlike CategoryTwoContract.
 */
package com.raldenor.liandianyi.shop.category;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface CategoryTwoListContract {
    interface CategoryTwoListContractBase extends Visitable {

    }

    interface CategoryTwoListContractView extends LifecycleRegistry {

        void onDataLoaded(BaseLatestBean<ArrayList<CategoryTwoData>> data);

    }
}
