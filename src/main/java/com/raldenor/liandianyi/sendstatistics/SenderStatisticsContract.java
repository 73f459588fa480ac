/*
 * Defines a view that receives SenderStatisticsData wrapped in a BaseLatestBean, paired with a
 * presenter that extends Visitable; the view declares no loading methods.
 */
package com.raldenor.liandianyi.sendstatistics;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.boss.SenderStatisticsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

/**
 * 送货员业绩查询的契约类
 */

public interface SenderStatisticsContract {
    interface Presenter extends Visitable {
    }

    interface View2 extends LifecycleRegistry {
        void showSenderStatistics(BaseLatestBean<SenderStatisticsData> response);

    }
}
