/*
 * Defines the presenter and view pair for a paged order query: the presenter takes a shop id, two
 * dates, a status and a page number, and the view shows loading and then receives the result
 * wrapped in BaseLatestBean.
 */
package com.raldenor.liandianyi.contract;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.AllOrderData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface AllOrderContract {
    interface Presenter extends Visitable{
        void loadOrders(long shopId, long date, long endDate, int status, int currPage);
    }
    interface View2 extends LifecycleRegistry{

        /**
         * 显示进度条
         */
        void showLoading();

        /**
         * 展示送货员查询绩效的所有信息的方法
         * @param response
         */
        void showAllOrders(BaseLatestBean<AllOrderData> response);
    }

}
