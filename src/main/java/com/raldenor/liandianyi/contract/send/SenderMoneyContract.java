/*
 * Pairs a presenter that pages through SenderMoneyData within a time window with a view that shows
 * the empty state or the page in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract.send;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SenderMoneyData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface SenderMoneyContract {
    interface SenderMoneyPresenter extends Visitable {
        /**
         * startTime and endTime are both long, and their unit is not fixed by this interface.
         */
        void loadSenderMoneyList(long startTime, long endTime, int currPage);
    }

    interface SenderMoneyView extends LifecycleRegistry {
        void showEmpty();

        void showSenderMoney(BaseLatestBean<SenderMoneyData> latestBean);
    }
}
