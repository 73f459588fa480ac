/*
 * The base has two add paths: addShopCar2 takes a list of ShopGoods, and addCartYwy2 takes a
 * single ShopGoods with a shop id. It also has SKU checks by goods id, with or without a shop id.
 */
package com.raldenor.liandianyi.shop;

import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.GoodDetailValuesData;
import com.norriro.admin.mvprxjava.c.Visitable;
import com.norriro.admin.mvprxjava.d.LifecycleRegistry;
import com.raldenor.liandianyi.bean.ShopGoods;
import java.util.List;

public interface GoodDetailContract {
    interface GoodDetailContractBase extends Visitable {
        void addShopCar2(List<ShopGoods> shopGoodsList);
        void checkGoodsSku(long goodsId);
        void addCartYwy2(ShopGoods shopGoods,long shopId);
        void checkShopGoodsSku(long goodId, long shopId);
    }

    interface GoodDetailContractView extends LifecycleRegistry {

        void loadData();

        void onDataLoaded(BaseLatestBean<GoodDetailValuesData> data);

        void refresh();

        void loadMore();

        void submit();

        /**
         * A separate callback from onDataLoaded that carries no data, so the view gets no payload
         * on this path.
         */
        void onAddFailed();

    }
}
