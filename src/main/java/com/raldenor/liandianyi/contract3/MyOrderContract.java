/*
 * The base declares loadOrders, which takes an int type and a page number, and cancelOrder, which
 * takes a long order id. The view receives MyOderData wrapped in BaseLatestBean and adds a refresh
 * hook.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MyOderData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MyOrderContract {
    interface MyOrderContractBase extends Visitable {
        void loadOrders(int type, int currPage);
        void cancelOrder(long orderId);
    }

    interface MyOrderContractView extends LifecycleRegistry {
        void loadData();

        void onDataLoaded(BaseLatestBean<MyOderData> data);

        void refresh();
    }
}
