/*
 * Pairs an empty base interface extending Visitable with a view extending LifecycleRegistry, whose
 * onDataLoaded receives AfterMarketOrderData wrapped in BaseLatestBean next to a no-argument
 * loadData.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.AfterMarketOrderData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface AfterMarketOrderContract {
    interface AfterMarketOrderContractBase extends Visitable {

    }

    interface AfterMarketOrderContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<AfterMarketOrderData> data);

    }
}
