/*
 * Keeps a goods line's display data and a list of GoodItem entries, each with its own quantity and
 * price. Both levels implement Serializable, and the list is an ArrayList, which is itself
 * Serializable, so the whole object graph can be written by Java serialization; a non-serializable
 * GoodItem would break that. No field is derived from another: goodNum and price are not computed
 * from the items.
 */
package com.raldenor.liandianyi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A goods line the user picked (cart, order, coupons), with one GoodItem per chosen sku. Passed in
 * Bundles as "goodlist".
 */
public class ShopGoods implements Serializable {

    private long goodsId;
    private String goodName;
    private String goodsBrand;
    private String thumbnail;
    private String picture;
    private String unit;
    private long price;
    /**
     * Stored separately from the items' goodBuyNum values, and nothing here keeps it equal to
     * their sum. For example, items with goodBuyNum 2 and 3 leave goodNum at 0 unless a caller
     * sets it to 5.
     */
    private int goodNum;
    private int activityFlag;
    private String activityContent;
    /**
     * A new object reads false until setCheck(true) runs.
     */
    private boolean check;
    /**
     * Initialized to an empty ArrayList, so getList is non-null unless setList(null) is called.
     * setList swaps the reference, so a list obtained from getList earlier keeps the old items.
     */
    private ArrayList<GoodItem> list = new ArrayList<>();

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodsBrand() {
        return goodsBrand;
    }

    public void setGoodsBrand(String goodsBrand) {
        this.goodsBrand = goodsBrand;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public ArrayList<GoodItem> getList() {
        return list;
    }

    public void setList(ArrayList<GoodItem> list) {
        this.list = list;
    }

    public static class GoodItem implements Serializable {

        /**
         * An int, while ShopCarData's child itemId is a long; copying one into the other needs a
         * cast, and (int) 3000000000L gives -1294967296.
         */
        private int itemId;
        private long skuId;
        /**
         * The buy quantity of this sku alone, as an int, while the cart's goodsNum is a long, so
         * copying it over needs a narrowing cast.
         */
        private int goodBuyNum;
        /**
         * The item price is separate from the line's price field; nothing here requires them to
         * match.
         */
        private long price;
        private int activityFlag;
        /**
         * Uses the same three name and value slot pairs as ShopCarData.ChildOrdersBean, so a child
         * order's sku strings copy across field by field.
         */
        private String sku1Name;
        private String sku2Name;
        private String sku3Name;
        private String goodsSku1Value;
        private String goodsSku2Value;
        private String goodsSku3Value;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public int getGoodBuyNum() {
            return goodBuyNum;
        }

        public void setGoodBuyNum(int goodBuyNum) {
            this.goodBuyNum = goodBuyNum;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public int getActivityFlag() {
            return activityFlag;
        }

        public void setActivityFlag(int activityFlag) {
            this.activityFlag = activityFlag;
        }

        public String getSku1Name() {
            return sku1Name;
        }

        public void setSku1Name(String sku1Name) {
            this.sku1Name = sku1Name;
        }

        public String getSku2Name() {
            return sku2Name;
        }

        public void setSku2Name(String sku2Name) {
            this.sku2Name = sku2Name;
        }

        public String getSku3Name() {
            return sku3Name;
        }

        public void setSku3Name(String sku3Name) {
            this.sku3Name = sku3Name;
        }

        public String getGoodsSku1Value() {
            return goodsSku1Value;
        }

        public void setGoodsSku1Value(String goodsSku1Value) {
            this.goodsSku1Value = goodsSku1Value;
        }

        public String getGoodsSku2Value() {
            return goodsSku2Value;
        }

        public void setGoodsSku2Value(String goodsSku2Value) {
            this.goodsSku2Value = goodsSku2Value;
        }

        public String getGoodsSku3Value() {
            return goodsSku3Value;
        }

        public void setGoodsSku3Value(String goodsSku3Value) {
            this.goodsSku3Value = goodsSku3Value;
        }
    }
}
