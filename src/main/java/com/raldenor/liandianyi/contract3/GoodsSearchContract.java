/*
 * Empty Visitable base and a view whose onDataLoaded takes GoodsQuery in BaseLatestBean, the same
 * payload type used by the goods-query contracts under the shop packages.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodsSearchContract {
    interface GoodsSearchContractBase extends Visitable {

    }

    interface GoodsSearchContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<GoodsQuery> data);

    }
}
