/*
 * Declares a Presenter that selects coupons for a goods list and a use type, and a View2 that
 * receives the matching coupon rows or a load failure.
 */
package com.raldenor.liandianyi.coupons2;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;
import com.raldenor.liandianyi.bean.ShopGoods;

public interface CouponListContract {

    interface Presenter extends Visitable {
        /**
         * The goods list comes first and the int useType second. This interface sets no range for
         * useType.
         */
        void selectCoupons2(ArrayList<ShopGoods> goods, int useType);
    }


    interface View2 extends LifecycleRegistry {
        /**
         * The payload is a list of MyCouponsData.RowsBean, the same row type that CouponsContract
         * pages through.
         */
        void showCouponList(BaseLatestBean<ArrayList<MyCouponsData.RowsBean>> listBaseLatestBean);
        void onLoadFailed();
    }
}
