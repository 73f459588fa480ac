/*
 * Defines a presenter and view pair for a paged query by time window and customer type; the view
 * shows loading and then receives DirSendClientData wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.director.DirSendClientData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

/**
 * 主管下送货员，与其绩效的查询
 */

public interface DirSendClientContract {
    interface Presenter extends Visitable {
        void getDirSendClient(long startTime, long endTime, int custType, int currPage);
    }

    interface View2 extends LifecycleRegistry {
        void showLoading();

        void showDirSendClients(BaseLatestBean<DirSendClientData> response);
    }
}
