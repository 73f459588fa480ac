/*
 * The base loads statistics for two long times with no page parameter. The view declares only
 * onDataLoaded, receiving MyStatisticsData wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.statistics;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.MyStatisticsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MyStatisticsContract {

    interface MyStatisticsContractBase extends Visitable {
        void loadMyStatistics(long startTime, long endTime);
    }

    interface MyStatisticsContractView extends LifecycleRegistry {

        void onDataLoaded(BaseLatestBean<MyStatisticsData> data);
    }
}
