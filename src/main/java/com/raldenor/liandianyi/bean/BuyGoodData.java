package com.raldenor.liandianyi.bean;

import java.util.Map;

/**
 * The goods picked in a category list, keyed by goods id.
 */
public class BuyGoodData {

    private Map<Long, ShopGoods> map;

    public Map<Long, ShopGoods> getMap() {
        return map;
    }

    public void setMap(Map<Long, ShopGoods> map) {
        this.map = map;
    }
}
