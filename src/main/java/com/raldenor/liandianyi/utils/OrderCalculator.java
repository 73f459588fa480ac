/*
 * Builds an id lookup over shop goods and totals order amounts for three different cart and order
 * models. Each total sums quantity times unit price over every shop's nested item list with the
 * same two-level loop, accumulating into a long and returning 0 for an empty list.
 */
package com.raldenor.liandianyi.utils;

import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.raldenor.liandianyi.bean.newadd.YwyCartListData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderCalculator {
    public static Map<Long, ShopGoods> mapGoodsById(ArrayList<ShopGoods> shopGoodsList,
                                                    Map<Long, ShopGoods> goodIdsMap) {
        // Clears and refills the caller's map in place and returns that same instance; goods
        // sharing an id keep only the last one in list order.
        goodIdsMap.clear();
        for (int j = 0; j < shopGoodsList.size(); j++) {
            goodIdsMap.put(shopGoodsList.get(j).getGoodsId(), shopGoodsList.get(j));
        }
        return goodIdsMap;
    }

    public static long totalPriceOfGoods(ArrayList<ShopGoods> shopGoodsList) {
        long price = 0;
        for (int i = 0; i < shopGoodsList.size(); i++) {
            for (int j = 0; j < shopGoodsList.get(i).getList().size(); j++) {
                // Example: one shop with items priced 150 bought twice and 300 bought once gives
                // 150*2 + 300*1 = 600.
                price +=
                        shopGoodsList.get(i).getList().get(j).getGoodBuyNum() *
                                shopGoodsList.get(i).getList().get(j).getPrice();
            }
        }
        return price;
    }

    public static long totalPriceOfYwyCart(List<YwyCartListData.ListBean> shopList) {
        long price = 0;
        for (int i = 0; i < shopList.size(); i++) {
            // Uses each child order's goods count and goods price, not the ShopGoods buy count
            // used above.
            for (int j = 0; j < shopList.get(i).getChildOrders().size(); j++) {
                price +=
                        shopList.get(i).getChildOrders().get(j).getGoodsNum() *
                                shopList.get(i).getChildOrders().get(j).getGoodsPrice();
            }
        }
        return price;
    }

    public static long totalPriceOfAgainOrder(List<AgainOrderListData.ListBean> shopList) {
        long price = 0;
        for (int i = 0; i < shopList.size(); i++) {
            // Same summation as totalPriceOfYwyCart, applied to the shops of AgainOrderListData.
            for (int j = 0; j < shopList.get(i).getChildOrders().size(); j++) {
                price +=
                        shopList.get(i).getChildOrders().get(j).getGoodsNum() *
                                shopList.get(i).getChildOrders().get(j).getGoodsPrice();
            }
        }
        return price;
    }
}
