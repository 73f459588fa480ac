/*
 * Defines a presenter that pages goods for a coupon shop id and a view that shows loading and then
 * receives GoodsQuery results in a BaseLatestBean.
 */
package com.raldenor.liandianyi.coupons;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface GoodsQueryContract {
    interface Presenter extends Visitable {
        void loadUseNowGoods(long couponShopId,int currPage);
    }

    interface View2 extends LifecycleRegistry {
        void showLoading();

        void showGoodsQuery(BaseLatestBean<GoodsQuery> response);
    }
}
