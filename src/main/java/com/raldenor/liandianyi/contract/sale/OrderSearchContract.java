/*
 * Pairs a presenter that searches orders by shop, page and name with a view that shows the empty
 * state or an unwrapped OrderSearchListData.
 */
package com.raldenor.liandianyi.contract.sale;

import com.raldenor.liandianyi.bean.newadd.OrderSearchListData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface OrderSearchContract {
    interface OrderSearchPresenter extends Visitable{
        /**
         * The parameter order here is shopId, then currPage, then searchName.
         */
        void searchOrders(long shopId, int currPage,String searchName);
    }

    interface OrderSearchView extends LifecycleRegistry{
        void showEmpty();
        void showOrderSearchList(OrderSearchListData data);
    }
}
