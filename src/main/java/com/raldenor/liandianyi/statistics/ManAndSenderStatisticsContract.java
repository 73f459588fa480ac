/*
 * The base takes a String userId, an int courierId, and begin and end dates as Strings. The view
 * declares only onDataLoaded for ManAndSenderStatistics in BaseLatestBean, with no loadData.
 */
package com.raldenor.liandianyi.statistics;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.statistics.ManAndSenderStatistics;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ManAndSenderStatisticsContract {

    interface ManAndSenderStatisticsContractBase extends Visitable {
        void loadManAndSenderStatistics(String userId, int courierId, String beginDate, String endDate);
    }

    interface ManAndSenderStatisticsContractView extends LifecycleRegistry {

        void onDataLoaded(BaseLatestBean<ManAndSenderStatistics> data);

    }
}
