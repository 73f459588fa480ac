/*
 * Declares a Presenter that loads shop send orders for a time range, shop and page, and a View2
 * that receives them or a failure.
 */
package com.raldenor.liandianyi.delivery;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendShopData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface SendShopContract {

    interface Presenter extends Visitable {
        /**
         * Here page comes before status, the reverse of MySendContract. Both are int, so a swap
         * still compiles.
         */
        void loadShopSendOrders(long startTime, long endTime, long shopId,int page,int status);
    }


    interface View2 extends LifecycleRegistry {
        void showSendShop(BaseLatestBean<SendShopData> sendShopDataBaseLatestBean);
        void onLoadFailed();
    }
}
