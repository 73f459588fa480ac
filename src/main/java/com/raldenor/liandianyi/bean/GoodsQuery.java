/*
 * Holds one page of goods results: a count plus a list of goods rows, each row a flat set of
 * fields with getters and setters. No method computes or checks anything, so every value is
 * exactly what was last set. Unset fields keep Java defaults: 0 for numbers, null for strings and
 * for the list.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class GoodsQuery {

    /**
     * Stored apart from goodsList and never compared with it, so it need not equal
     * goodsList.size(). It reads 0 until setCount runs.
     */
    private int count;
    /**
     * Null, not empty, until setGoodsList is called, so callers iterating it should check for null
     * first.
     */
    private List<GoodsListBean> goodsList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Static nested class, so rows can be built without an outer GoodsQuery instance.
     */
    public static class GoodsListBean {

        private long goodsId;
        private String goodsName;
        private String goodsBrand;
        private String thumbnail;
        /**
         * Held as a long, unlike priceRange and msrPriceRange, which are free text and are not
         * parsed against it anywhere here.
         */
        private long goodsPrice;
        private String priceRange;
        private String msrPriceRange;
        private String integralRange;
        /**
         * A long like goodsPrice, and this class applies no unit or scale to it.
         */
        private long goodsRoyalty;
        /**
         * No lower bound is enforced, so a negative count is stored as given.
         */
        private int stockNum;
        /**
         * Plain int with no allowed range checked here; its meaning rests with whoever sets it.
         */
        private int activityFlag;
        private String activityContent;
        /**
         * The three skuNName fields pair by number with the three goodsSkuNValue fields below, so
         * sku1Name goes with goodsSku1Value, and so on. Nothing links them in code, so setting one
         * without the other leaves the other half null.
         */
        private String sku1Name;
        private String sku2Name;
        private String sku3Name;
        private String goodsSku1Value;
        private String goodsSku2Value;
        private String goodsSku3Value;

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public long getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(long goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public void setPriceRange(String priceRange) {
            this.priceRange = priceRange;
        }

        public String getMsrPriceRange() {
            return msrPriceRange;
        }

        public void setMsrPriceRange(String msrPriceRange) {
            this.msrPriceRange = msrPriceRange;
        }

        public String getIntegralRange() {
            return integralRange;
        }

        public void setIntegralRange(String integralRange) {
            this.integralRange = integralRange;
        }

        public long getGoodsRoyalty() {
            return goodsRoyalty;
        }

        public void setGoodsRoyalty(long goodsRoyalty) {
            this.goodsRoyalty = goodsRoyalty;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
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
