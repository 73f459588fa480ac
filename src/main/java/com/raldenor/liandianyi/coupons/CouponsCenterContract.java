/*
 * Defines the presenter and view pair for a coupon center: the presenter loads paged coupons for a
 * category, loads the coupon kinds and gets a single coupon by id.
 */
package com.raldenor.liandianyi.coupons;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.CouponsCenterData;
import com.raldenor.liandianyi.bean.coupons.CouponsCenterKindData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

import java.util.ArrayList;

public interface CouponsCenterContract {
    interface Presenter extends Visitable {
        void loadCouponsCenter(long couponCategoryId, String couponCategoryValue, int currPage);
        void loadCouponKinds();
        void getCoupon(long couponId);
    }

    interface View2 extends LifecycleRegistry {
        void showLoading();

        void showCouponsCenter(BaseLatestBean<CouponsCenterData> response);

        void hideLoading();

        void showCouponsKinds(BaseLatestBean<ArrayList<CouponsCenterKindData>> response);

        /**
         * Kept separate from hideLoading, so the view can end a refresh state apart from the
         * loading indicator.
         */
        void finishRefresh();
    }
}
