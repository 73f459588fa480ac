/*
 * Defines a presenter and view pair where the view shows loading and then receives a
 * HistoryOrderData object directly rather than inside a BaseLatestBean.
 */
package com.raldenor.liandianyi.contract2;

import com.raldenor.liandianyi.bean.newadd.HistoryOrderData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface HistoryOrderContract {

    public interface Presenter extends Visitable{

    }

    public interface View2 extends LifecycleRegistry{

        void showLoading();

        void showHistoryOrders(HistoryOrderData data);

    }

}
