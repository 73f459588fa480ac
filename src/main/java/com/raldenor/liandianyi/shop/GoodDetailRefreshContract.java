/*
 * The base loads a SKU contrast by one long id, with seckill and goods variants of identical
 * signature. The view has two callbacks, onDataLoaded and onRefreshed, both taking
 * GoodDetailValuesData in BaseLatestBean.
 */
package com.raldenor.liandianyi.shop;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailValuesData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodDetailRefreshContract {
    interface GoodDetailRefreshContractBase extends Visitable {
        void loadSecKillSkuContrast(long id);
        void loadGoodsSkuContrast(long id);
    }

    interface GoodDetailRefreshContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<GoodDetailValuesData> data);

        void refresh();

        void onRefreshed(BaseLatestBean<GoodDetailValuesData> data);
    }
}
