package com.raldenor.liandianyi.contract.sale;

import com.raldenor.liandianyi.bean.newadd.AllAfterSaleData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

/**
 * The presenter declares the one load; every screen-specific callback lives on the view.
 */
public interface AfterSaleContract {
    interface AfterSalePresenter extends Visitable {
        void loadAfterSaleGoods(long categoryId, long shopId, long categoryId2,int currPage);
    }

    interface AfterSaleView extends LifecycleRegistry {
        void showEmpty();

        void showAfterSaleData(AllAfterSaleData data);
    }
}
