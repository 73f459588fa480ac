/*
 * Empty Visitable base and a view with onDataLoaded for GoodsQuery in BaseLatestBean and a refresh
 * hook, but no loadData, unlike GoodsQueryListContract.
 */
package com.raldenor.liandianyi.shop.category;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodsQueryMoreContract {
    interface GoodsQueryMoreContractBase extends Visitable {

    }

    interface GoodsQueryMoreContractView extends LifecycleRegistry {

        void onDataLoaded(BaseLatestBean<GoodsQuery> data);

        void refresh();

    }
}
