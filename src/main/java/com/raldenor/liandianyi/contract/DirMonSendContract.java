/*
 * Defines a presenter and view pair where the presenter has a load method and a submit method with
 * identical parameters, and the view shows loading and then receives DirMonSendData in a
 * BaseLatestBean.
 */
package com.raldenor.liandianyi.contract;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirMonSendData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface DirMonSendContract {
    interface  Presenter extends Visitable{
        void getDirMoneySend(long startTime, long endTime, int custType, int currPage);
        void submitDirMoneySend(long startTime, long endTime, int custType, int currPage);
    }
    interface View2 extends LifecycleRegistry{
        /**
         * 显示进度条
         */
        void showLoading();

        void showDirMonSend(BaseLatestBean<DirMonSendData> response);
    }

}
