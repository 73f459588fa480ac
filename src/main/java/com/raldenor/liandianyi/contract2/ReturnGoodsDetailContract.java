/*
 * Defines a presenter that loads return goods detail for a shop id and a goods id, and a view that
 * shows loading and then receives ReturnGoodsDetailData.
 */
package com.raldenor.liandianyi.contract2;

import com.raldenor.liandianyi.bean.newadd.ReturnGoodsDetailData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ReturnGoodsDetailContract {
    interface Presenter extends Visitable{
        void loadReturnGoodsDetail(long shopId,long goodsId);
    }

    interface View2 extends LifecycleRegistry{

        void showLoading();

        void showReturnGoodsDetail(ReturnGoodsDetailData data);

    }
}
