/*
 * Defines a presenter and view pair for a paged money query by user id and time window, with the
 * view showing loading and then receiving SenderMoneyData in a BaseLatestBean.
 */
package com.raldenor.liandianyi.contract;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SenderMoneyData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface SenderMoneyContract {
    interface  Presenter extends Visitable{
        void getDirMoney(long userId, long startTime, long endTime, int currPage);
    }
    interface View2 extends LifecycleRegistry{
        /**
         *显示进度条
         */
        void showLoading();

        void showSenderMoney(BaseLatestBean<SenderMoneyData> response);
    }

}
