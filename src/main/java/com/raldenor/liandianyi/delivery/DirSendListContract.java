/*
 * Declares a Presenter that loads one page of a send list, and a View2 that receives it or a
 * failure.
 */
package com.raldenor.liandianyi.delivery;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirSendList;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface DirSendListContract {

    interface Presenter extends Visitable {
        /**
         * Only a page number is passed, unlike the date-ranged query in DirOrderSendContract.
         */
        void loadSendList(int page);
    }


    interface View2 extends LifecycleRegistry {
        void showSendList(BaseLatestBean<DirSendList> dirSendListBaseLatestBean);
        void onLoadFailed();
    }
}
