/*
 * Carries six String values (cart, cart item, goods and SKU ids, goods counts and gps) with plain
 * getters and setters. Every field stays null until it is set. Nothing here splits, parses or
 * checks the strings, so any format they must follow is left to the code that fills or reads them.
 */
package com.raldenor.liandianyi.bean.newadd;

/**
 * Unlike AgainOrderListData, this class does not implement Serializable.
 */
public class CartSubmitData {

    private String cartIds;
    private String cartItemIds;
    private String goodsIds;
    private String skuIds;
    private String goodsNums;
    private String gps;

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public String getCartItemIds() {
        return cartItemIds;
    }

    public void setCartItemIds(String cartItemIds) {
        this.cartItemIds = cartItemIds;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(String skuIds) {
        this.skuIds = skuIds;
    }

    public String getGoodsNums() {
        return goodsNums;
    }

    public void setGoodsNums(String goodsNums) {
        this.goodsNums = goodsNums;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }
}
