/*
 * Defines a presenter and view pair for statistics over a user id and time window; unlike the
 * paged contracts it takes no page number, and the view receives MyStatisticsData.
 */
package com.raldenor.liandianyi.contract;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.MyStatisticsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MyStatisticsContract {
    interface  Presenter extends Visitable{
        void getDirSendStatistics(long userId, long startTime, long endTime);
    }
    interface View2 extends LifecycleRegistry{
        /**
         *显示进度条
         */
        void showLoading();

        void showMyStatistics(BaseLatestBean<MyStatisticsData> response);
    }

}
