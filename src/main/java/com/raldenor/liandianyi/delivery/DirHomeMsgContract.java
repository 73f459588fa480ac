/*
 * Declares a Presenter that loads home messages for a time range, and a View2 that receives them
 * or a failure.
 */
package com.raldenor.liandianyi.delivery;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirHomeMsgData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface DirHomeMsgContract {

    interface Presenter extends Visitable {
        /**
         * startTime and endTime are both long, so passing them in reverse order still compiles.
         */
        void loadHomeMsg(long startTime, long endTime);
    }


    interface View2 extends LifecycleRegistry {
        void showHomeMessages(BaseLatestBean<DirHomeMsgData> dirHomeMsgDataBaseLatestBean);
        void onLoadFailed();
    }
}
