/*
 * Defines a presenter and view pair for paged statistics keyed by a user id alone, with no time
 * window, and a view that receives MyCountData in a BaseLatestBean.
 */
package com.raldenor.liandianyi.contract;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MyCountData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MyCountContract {
    interface  Presenter extends Visitable{
        void getSendStatisticsNewOrder(long userId, int currPage);
    }
    interface View2 extends LifecycleRegistry{
        /**
         *显示进度条
         */
        void showLoading();

        void showMyCount(BaseLatestBean<MyCountData> response);
    }
}
