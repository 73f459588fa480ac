/*
 * The base declares a no-argument loadNewShopGifBag; the view's onDataLoaded receives
 * NewShopCouponsData wrapped in BaseLatestBean, and the view also has a loadData hook.
 */
package com.raldenor.liandianyi.shop;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.coupons.NewShopCouponsData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface NewShopCouponsContract {
    interface NewShopCouponsContractBase extends Visitable {
        void loadNewShopGifBag();
    }

    interface NewShopCouponsContractView extends LifecycleRegistry {
        void loadData();

        void onDataLoaded(BaseLatestBean<NewShopCouponsData> data);

    }
}
