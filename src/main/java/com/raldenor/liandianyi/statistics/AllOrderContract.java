/*
 * The base loads order statistics between a long startTime and endTime, filtered by an int order
 * type and a page number. The view gets AllOrderData in BaseLatestBean through onDataLoaded.
 */
package com.raldenor.liandianyi.statistics;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.AllOrderData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface AllOrderContract {
    interface AllOrderContractBase extends Visitable {
        void loadAllOrderStatistics(long startTime, long endTime, int orderType, int currPage);
    }

    interface AllOrderContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<AllOrderData> data);

    }
}
