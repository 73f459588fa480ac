/*
 * Empty Visitable base plus a view taking an ArrayList of CategoryTwoData in BaseLatestBean; its
 * methods are declared with onDataLoaded before loadData, which has no effect on implementers.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface CategoryTwoDataContract {
    interface CategoryTwoDataContractBase extends Visitable {
    }

    interface CategoryTwoDataContractView extends LifecycleRegistry {
        void onDataLoaded(BaseLatestBean<ArrayList<CategoryTwoData>> data);

        void loadData();
    }
}
