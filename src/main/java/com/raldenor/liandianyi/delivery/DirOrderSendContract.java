/*
 * Declares a Presenter that loads orders by status, page and time range, and a View2 that receives
 * them or a failure.
 */
package com.raldenor.liandianyi.delivery;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirOrderSendData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface DirOrderSendContract {

    interface Presenter extends Visitable {
        /**
         * The call takes two ints and then two longs: status before page, start before end. A swap
         * within either pair still compiles.
         */
        void loadDirOrders(int status, int page, long start, long end);
    }


    interface View2 extends LifecycleRegistry {
        void showOrderSent(BaseLatestBean<DirOrderSendData> dirOrderSendDataBaseLatestBean);
        void onLoadFailed();
    }
}
