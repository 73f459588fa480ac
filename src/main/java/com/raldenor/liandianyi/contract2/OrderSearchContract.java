/*
 * Defines a view for order search that receives a first result set and further results through a
 * separate callback, both as OrderSearchListData, plus loading toggles.
 */
package com.raldenor.liandianyi.contract2;

import com.raldenor.liandianyi.bean.newadd.OrderSearchListData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

/**
 * 订单搜索地契约类
 */

public interface OrderSearchContract {

    interface Presenter extends Visitable{

    }

    interface View2 extends LifecycleRegistry{

        void showLoading();

        void showOrderSearchResult(OrderSearchListData data);

        void hideLoading();

        void showMoreOrderSearch(OrderSearchListData data);
    }

}
