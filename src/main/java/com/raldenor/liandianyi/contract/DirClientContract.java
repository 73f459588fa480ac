/*
 * Defines a presenter and view pair for a paged client query filtered by user, time window and
 * customer type, with the view receiving a BaseLatestBean of DirClientData.
 */
package com.raldenor.liandianyi.contract;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirClientData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface DirClientContract {
    interface  Presenter extends Visitable{
        void getDirClient(long userId, long startTime, long endTime, int custType, int currPage);
    }
    interface View2 extends LifecycleRegistry{
        /**
         * 显示进度条
         */
        void showLoading();

        void showDirClients(BaseLatestBean<DirClientData> response);
    }
}
