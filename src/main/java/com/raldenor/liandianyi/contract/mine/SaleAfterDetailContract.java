/*
 * Pairs a presenter that searches SaleAfterData by a name string and a page number with a view
 * that shows the empty state or one page of results wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.SaleAfterData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface SaleAfterDetailContract {
    interface SaleAfterDetailPresenter extends Visitable {
        void searchSaleAfter(String searchName, int currPage);
    }

    interface SaleAfterDetailView extends LifecycleRegistry {
        void showEmpty();

        void showSaleAfter(BaseLatestBean<SaleAfterData> latestBean);
    }
}
