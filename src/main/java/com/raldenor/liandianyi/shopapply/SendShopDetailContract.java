/*
 * Declares a Presenter that loads send-shop data by order type and page, and a View2 that receives
 * it or a failure.
 */
package com.raldenor.liandianyi.shopapply;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.send.SendShopData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface SendShopDetailContract {

    interface Presenter extends Visitable {
        /**
         * orderType comes before page, and both are int. The result uses the same SendShopData
         * type as SendShopContract.
         */
        void loadSendShop(int orderType, int page);
    }


    interface View2 extends LifecycleRegistry {
        void showSendShopDetail(BaseLatestBean<SendShopData> sendShopDataBaseLatestBean);
        void onLoadFailed();
    }
}
