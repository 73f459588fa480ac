/*
 * Pairs a presenter that searches a shop's records by name and page with a view that shows the
 * empty state or GoodsQuery in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodsQueryContract {
    interface GoodsQueryPresenter extends Visitable {
        /**
         * The parameter order is shopId, searchName, currPage, while GoodsSearchContract puts the
         * string first for the same GoodsQuery result.
         */
        void searchShopOrders(long shopId, String searchName, int currPage);
    }

    interface GoodsQueryView extends LifecycleRegistry {
        void showEmpty();

        void showGoodsQuery(BaseLatestBean<GoodsQuery> goodsQuery);
    }
}
