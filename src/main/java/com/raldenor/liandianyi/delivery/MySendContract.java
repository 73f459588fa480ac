/*
 * Declares a Presenter with two queries for send orders, and a View2 that shares one data callback
 * plus a failure callback between them.
 */
package com.raldenor.liandianyi.delivery;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.MySendData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MySendContract {

    interface Presenter extends Visitable {
        /**
         * The time range uses boxed Long, so either end can be null, while userId is a primitive
         * long. Status comes before page, and both are int.
         */
        void loadMySendOrders(Long startTime, Long endTime,long userId, int status, int page);
        /**
         * This variant scopes by shopId instead of a time range, and its result arrives through
         * the same showMySend callback.
         */
        void loadMySendOrdersByShop(long userId, long shopId, int status, int page);
    }


    interface View2 extends LifecycleRegistry {
        void showMySend(BaseLatestBean<MySendData> mySendDataBaseLatestBean);
        void onLoadFailed();
    }
}
