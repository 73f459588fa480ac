/*
 * Declares a Presenter that loads after-sale orders by status and page, and a View2 that receives
 * them or a failure.
 */
package com.raldenor.liandianyi.delivery;

import com.raldenor.liandianyi.bean.AfterMarketOrderData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface AfterMarketContract {

    interface Presenter extends Visitable {
        /**
         * Both arguments are int, so swapping status and page still compiles; keep status first.
         */
        void loadAfterSales(int status, int page);
    }


    interface View2 extends LifecycleRegistry {
        void showAfterMarketOrders(BaseLatestBean<AfterMarketOrderData> afterMarketOrderDataBaseLatestBean);
        void onLoadFailed();
    }
}
