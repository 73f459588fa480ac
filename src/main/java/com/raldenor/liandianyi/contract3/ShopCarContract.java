/*
 * The base pages through getShopCarList, deletes through one String of item ids, and changes a
 * count with a long itemId and goodsNum. The view adds refresh, submit, cancel and confirm hooks.
 */
package com.raldenor.liandianyi.contract3;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.ShopCarData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;

public interface ShopCarContract {
    interface ShopCarContractBase extends Visitable {
        void getShopCarList(int currPage);
        void deleteShopCarItems(String itemIds);
        void changeGoodsNum(long itemId, long goodsNum);
    }

    interface ShopCarContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<ShopCarData> data);

        void refresh();

        void submit();

        void cancel();

        void confirm();
    }
}
