/*
 * Defines a presenter whose load method takes no arguments and a view with one result callback for
 * MyCouponsTotalData in a BaseLatestBean, with no loading methods.
 */
package com.raldenor.liandianyi.coupons;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.MyCouponsTotalData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface MyCouponsTotalContract {
    interface Presenter extends Visitable {
        void loadCouponsTotal();
    }

    interface View2 extends LifecycleRegistry {
        void showMyCouponsTotal(BaseLatestBean<MyCouponsTotalData> response);
    }
}
