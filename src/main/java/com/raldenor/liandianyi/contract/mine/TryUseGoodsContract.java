/*
 * Pairs a presenter that loads goods page by page, with only currPage as input, with a view that
 * shows either the empty state or TryUseGoodsData in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.TryUseGoodsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface TryUseGoodsContract {
    interface TryUseGoodsPresenter extends Visitable {
        void loadGoodList(int currPage);
    }

    interface TryUseGoodsView extends LifecycleRegistry {
        void showEmpty();

        void showTryUseGoods(BaseLatestBean<TryUseGoodsData> latestBean);
    }
}
