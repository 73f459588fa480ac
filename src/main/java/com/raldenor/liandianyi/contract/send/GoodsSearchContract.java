/*
 * Pairs a presenter that searches goods by text, shop and page with a view that shows the empty
 * state or GoodsQuery wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodsSearchContract {
    interface GoodsSearchPresenter extends Visitable {
        /**
         * The search string comes before shopId here, the reverse of GoodsQueryContract.
         */
        void searchGoods(String search, long shopId, int currPage);
    }

    interface GoodsSearchView extends LifecycleRegistry {
        void showEmpty();

        void showGoodsSearch(BaseLatestBean<GoodsQuery> goodsQuery);
    }
}
