/*
 * Empty Visitable base and a view with a no-argument loadData and an onDataLoaded receiving
 * GoodsQuery wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.shop.category;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodsQueryListContract {
    interface GoodsQueryListContractBase extends Visitable {

    }

    interface GoodsQueryListContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<GoodsQuery> data);

    }
}
