/*
 * Empty Visitable base with a view that has a no-argument loadData and an onDataLoaded receiving
 * an ArrayList of CategoryTwoData wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.shop.goods;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface CategoryTwoContract {
    interface CategoryTwoContractBase extends Visitable {

    }

    interface CategoryTwoContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<ArrayList<CategoryTwoData>> data);

    }
}
