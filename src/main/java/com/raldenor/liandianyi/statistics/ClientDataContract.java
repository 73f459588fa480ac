/*
 * The base loads client statistics between two long times, filtered by an int custType and a page
 * number; the view pairs a no-argument loadData with onDataLoaded for ClientData.
 */
package com.raldenor.liandianyi.statistics;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.statistics.ClientData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

/**
 * The view receives each result still wrapped in BaseLatestBean.
 */
public interface ClientDataContract {
    interface ClientDataContractBase extends Visitable {
        /**
         * The times are longs here, while ManAndSenderStatisticsContract passes its dates as
         * Strings.
         */
        void loadClientStatistics(long startTime, long endTime, int custType, int currPage);
    }

    interface ClientDataContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<ClientData> data);

    }
}
