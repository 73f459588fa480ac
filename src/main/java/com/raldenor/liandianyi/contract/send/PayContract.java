/*
 * Pairs a presenter with three order-keyed requests with a view that shows the empty state, a list
 * of PayData, or SendConfirmPayData, each list or object wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.PayData;
import com.raldenor.liandianyi.bean.send.SendConfirmPayData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface PayContract {
    interface PayPresenter extends Visitable {
        /**
         * The amount is a long and payWay is an int, so a caller must pass the amount in whatever
         * whole-number unit the receiver expects, not as a decimal.
         */
        void confirmPay(long orderId, long payWayAmount, int payWay);
        void loadPayData(long orderId);
        void sendPayConfirm(long orderId);
    }

    interface PayView extends LifecycleRegistry {
        void showEmpty();

        void showPayList(BaseLatestBean<ArrayList<PayData>> latestBean);

        void showSendConfirmPay(BaseLatestBean<SendConfirmPayData> latestBean);
    }
}
