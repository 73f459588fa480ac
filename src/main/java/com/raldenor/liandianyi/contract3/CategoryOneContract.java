/*
 * Couples an empty Visitable base with a view whose onDataLoaded receives an ArrayList of
 * CategoryOneData inside BaseLatestBean, alongside a no-argument loadData hook.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface CategoryOneContract {
    interface CategoryOneContractBase extends Visitable {

    }

    interface CategoryOneContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<ArrayList<CategoryOneData>> data);
    }
}
