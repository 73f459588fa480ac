/*
 * Defines a presenter that takes a list of ShopGoods from a cart and a view that receives
 * UseCouponsTotalData in a BaseLatestBean; the view declares no loading methods.
 */
package com.raldenor.liandianyi.coupons;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.UseCouponsTotalData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;
import com.raldenor.liandianyi.bean.ShopGoods;
import java.util.List;

public interface UseCouponsTotalContract {
    interface Presenter extends Visitable {
        void loadCouponsNum(List<ShopGoods> cartBean);
    }

    interface View2 extends LifecycleRegistry {
        void showUseCouponsTotal(BaseLatestBean<UseCouponsTotalData> response);
    }
}
