/*
 * The base declares loadConsumptions, which takes only a page number. The view receives
 * ConsumptionData wrapped in BaseLatestBean through onDataLoaded and also has a no-argument
 * loadData.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ConsumptionData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ConsumptionContract {
    interface ConsumptionContractBase extends Visitable {
        void loadConsumptions(int currPage);
    }

    interface ConsumptionContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<ConsumptionData> data);

    }
}
