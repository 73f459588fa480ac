/*
 * Pairs a presenter that loads one order by its long orderId with a view that receives
 * MyOrderDetailData in BaseLatestBean and can hide its loading state. No showEmpty callback is
 * declared.
 */
package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MyOrderDetailData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MyOrderDetailContract {
    interface MyOrderDetailPresenter extends Visitable {
        void loadOrderDetail(long orderId);
    }

    interface MyOrderDetailView extends LifecycleRegistry {
        void showMyOrderDetail(BaseLatestBean<MyOrderDetailData> latestBean);

        void hideLoading();
    }
}
