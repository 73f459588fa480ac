/*
 * Pairs a presenter that fetches payment details for an order and then pays it, with both requests
 * keyed by the same long orderId, with a view that has an empty state, two data callbacks and a
 * text message.
 */
package com.raldenor.liandianyi.contract.mine;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoPayData;
import com.raldenor.liandianyi.bean.PayOrderMessData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface PayOrderContract {
    interface PayOrderPresenter extends Visitable {
        void loadPayMessage(long orderId);
        void pay(long orderId);
    }

    interface PayOrderView extends LifecycleRegistry {
        void showEmpty();

        void showPayOrderMessage(BaseLatestBean<PayOrderMessData> latestBean);

        void showGoPayData(BaseLatestBean<GoPayData> latestBean);

        /**
         * Unlike the other two data callbacks, this one takes a plain String rather than a
         * BaseLatestBean.
         */
        void showPayMessage(String msg);
    }
}
