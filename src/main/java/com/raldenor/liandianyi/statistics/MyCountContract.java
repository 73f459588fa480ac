/*
 * The base declares loadNewOrderStats, which takes only a page number. The view receives
 * MyCountData wrapped in BaseLatestBean and has a no-argument loadData.
 */
package com.raldenor.liandianyi.statistics;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MyCountData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MyCountContract {

    interface MyCountContractBase extends Visitable {
        void loadNewOrderStats(int currPage);
    }

    interface MyCountContractView extends LifecycleRegistry {
        void loadData();

        void onDataLoaded(BaseLatestBean<MyCountData> data);

    }
}
