/*
 * Same shape as the after-market order contract, but the view's onDataLoaded receives
 * AfterMarketOrderData1 inside BaseLatestBean, and the Visitable base declares no methods of its
 * own.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.AfterMarketOrderData1;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface AfterMarketOrderDetailContract {
    interface AfterMarketOrderDetailContractBase extends Visitable {

    }

    interface AfterMarketOrderDetailContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<AfterMarketOrderData1> data);

    }
}
