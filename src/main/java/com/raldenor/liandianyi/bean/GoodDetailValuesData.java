/*
 * Holder for a good's SKU list. Each entry has a skuId, a price, an integral, an activity flag and
 * up to three SKU values. Unlike the other list holders here, it has no count field, so the list's
 * own size is all there is.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class GoodDetailValuesData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * The good these SKUs belong to is not named inside the holder, so the caller has to keep
         * that link.
         */
        private long skuId;
        private long goodsPrice;
        private long integral;
        /**
         * An int whose values are not interpreted anywhere in this class.
         */
        private int activityFlag;
        /**
         * Three value slots; any slot a SKU does not use stays null unless it is set.
         */
        private String goodsSku1Value;
        private String goodsSku2Value;
        private String goodsSku3Value;

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public long getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(long goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public long getIntegral() {
            return integral;
        }

        public void setIntegral(long integral) {
            this.integral = integral;
        }

        public int getActivityFlag() {
            return activityFlag;
        }

        public void setActivityFlag(int activityFlag) {
            this.activityFlag = activityFlag;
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
