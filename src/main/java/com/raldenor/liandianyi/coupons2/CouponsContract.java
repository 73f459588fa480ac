package com.raldenor.liandianyi.coupons2;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface CouponsContract {

    interface Presenter extends Visitable {


    }


    /**
     * Besides loaded data, this view handles three other outcomes: retry, empty result and load
     * failure.
     */
    interface View2 extends LifecycleRegistry {
        void showCoupons(BaseLatestBean<MyCouponsData> myCouponsDataBaseLatestBean);
        void onRetry();

        void onEmpty();
        void onLoadFailed();
    }
}
