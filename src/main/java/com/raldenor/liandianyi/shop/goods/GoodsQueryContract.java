/*
 * Empty Visitable base with a view whose onDataLoaded receives GoodsQuery inside BaseLatestBean,
 * next to a no-argument loadData.
 */
package com.raldenor.liandianyi.shop.goods;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodsQueryContract {
    interface GoodsQueryContractBase extends Visitable {

    }

    interface GoodsQueryContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<GoodsQuery> data);

    }
}
