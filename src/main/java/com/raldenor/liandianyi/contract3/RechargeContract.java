/*
 * The base declares loadRecharges, which takes only a page number. The view receives RechargeData
 * wrapped in BaseLatestBean and has a no-argument loadData.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.RechargeData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface RechargeContract {
    interface RechargeContractBase extends Visitable {
        void loadRecharges(int currPage);
    }

    interface RechargeContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<RechargeData> data);

    }
}
