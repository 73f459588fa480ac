/*
 * Empty Visitable base with a view that declares a no-argument loadData and an onDataLoaded
 * receiving HomeData wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.HomeData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface HomeContract {
    interface HomeContractBase extends Visitable {

    }

    interface HomeContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<HomeData> data);

    }
}
