/*
 * Declares a Presenter that pages coupons and deletes them, and a View2 with one data callback
 * plus retry, empty and failure callbacks.
 */
package com.raldenor.liandianyi.coupons2;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;
import java.util.List;

public interface CouponsContract {

    interface Presenter extends Visitable {
        /**
         * Both arguments are int, so swapping currPage and type still compiles; keep the page
         * first.
         */
        void loadCoupons(int currPage, int type);
        /**
         * The parameter is named ids but holds whole RowsBean rows.
         */
        void deleteCoupons2(List<MyCouponsData.RowsBean> ids);
    }


    interface View2 extends LifecycleRegistry {
        void showCoupons(BaseLatestBean<MyCouponsData> myCouponsDataBaseLatestBean);
        void onRetry();

        void onEmpty();
        void onLoadFailed();
    }
}
