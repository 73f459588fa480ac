/*
 * Defines a presenter that loads an order by its id and a view that shows loading and then
 * receives the result as AgainOrderListData.
 */
package com.raldenor.liandianyi.contract2;

import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface OrderListContract {

    public interface Presenter extends Visitable {
        void loadAgainOrder(long orderId);
    }

    public interface View2 extends LifecycleRegistry {

        void showLoading();

        void showOrderList(AgainOrderListData data);

    }

}
