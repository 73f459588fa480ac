/*
 * Declares a Presenter that pages integral goods and exchanges one, and a View2 with separate
 * callbacks for the goods list, an empty list, the exchange result and failure.
 */
package com.raldenor.liandianyi.integral2;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.IntegralGoods;
import com.raldenor.liandianyi.bean.IntegralOrderId;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface IntegralGoodsContract {

    interface Presenter extends Visitable {
        void loadGoods(int page);
        /**
         * goodsId and goodsNum are both long, so swapping them still compiles; keep the id first.
         */
        void exchange(long goodsId,long goodsNum);
    }


    interface View2 extends LifecycleRegistry {
        void showIntegralGoods(BaseLatestBean<IntegralGoods> integralGoodsBaseLatestBean);
        void onEmpty();
        /**
         * The exchange result has its own callback and IntegralOrderId payload, separate from
         * showIntegralGoods.
         */
        void showExchangeResult(BaseLatestBean<IntegralOrderId> integralOrderIdBaseLatestBean);
        void onLoadFailed();
    }
}
