/*
 * The base pages a goods list by two long category values and a page number. The view receives
 * SaleAfterData wrapped in BaseLatestBean through onDataLoaded.
 */
package com.raldenor.liandianyi.shop.aftersale;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.SaleAfterData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface SaleAfterContract {
    interface SaleAfterContractBase extends Visitable {
        void loadSaleAfterGoodList(long category, long category2, int page);
    }

    interface SaleAfterContractView extends LifecycleRegistry {
        void loadData();

        void onDataLoaded(BaseLatestBean<SaleAfterData> data);

    }
}
