/*
 * Defines a presenter that loads points goods detail by an order id and a view that receives
 * IntegralGoodsDetail in a BaseLatestBean and hides loading, with no show-loading method.
 */
package com.raldenor.liandianyi.integral;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.IntegralGoodsDetail;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

/**
 * 积分商品详情契约类
 */

public interface IntegralGoodsDetailContract {

    interface Presenter extends Visitable{
        void loadIntegralDetail(long orderId);
    }

    interface View2 extends LifecycleRegistry{
        void showIntegralGoodsDetail(BaseLatestBean<IntegralGoodsDetail> response);

        void hideLoading();
    }
}
