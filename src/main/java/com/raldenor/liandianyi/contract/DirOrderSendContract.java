/*
 * Defines a presenter and view pair for a paged query filtered by time window and order status,
 * with the view receiving the result as a BaseLatestBean of DirOrderSendData.
 */
package com.raldenor.liandianyi.contract;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirOrderSendData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface DirOrderSendContract {
    interface Presenter extends Visitable{
        void getDirOrderSender(long startTime, long endTime, int orderStatus, int currPage);
    }
    interface View2 extends LifecycleRegistry{

        /**
         * 显示进度条
         */
        void showLoading();

        void showDirOrderSend(BaseLatestBean<DirOrderSendData> response);
    }

}
