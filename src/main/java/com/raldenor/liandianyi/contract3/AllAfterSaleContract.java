/*
 * The base declares loadAllAfterSaleGoods, taking two category ids, a shop id, a page number and a
 * search name; the view's onDataLoaded receives AllAfterSaleData directly, not wrapped in
 * BaseLatestBean.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.newadd.AllAfterSaleData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface AllAfterSaleContract {
    interface AllAfterSaleContractBase extends Visitable {
        void loadAllAfterSaleGoods( long categoryId, long category2Id, long shopId, int curPage, String searchName);
    }

    interface AllAfterSaleContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(AllAfterSaleData data);

    }
}
