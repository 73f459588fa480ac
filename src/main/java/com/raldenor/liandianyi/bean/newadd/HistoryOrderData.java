/*
 * Holds a count and a list of orders, each with an order id, a shop id and a nested list of child
 * rows. Each child row carries a goods name, thumbnail, quantity, price, activity flag and three
 * SKU value strings. All three levels are plain holders whose accessors store and return values
 * unchanged. The nesting is the only structure: list first, then childOrders inside each order.
 */
package com.raldenor.liandianyi.bean.newadd;

import java.util.List;

public class HistoryOrderData {

    /**
     * Reads 0 when unset and is separate from the list size.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private long orderId;
        private long shopId;
        /**
         * Null until setChildOrders runs, so a reader walking the orders must handle a missing
         * child list separately from an empty one.
         */
        private List<ChildOrdersBean> childOrders;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public long getShopId() {
            return shopId;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public List<ChildOrdersBean> getChildOrders() {
            return childOrders;
        }

        public void setChildOrders(List<ChildOrdersBean> childOrders) {
            this.childOrders = childOrders;
        }

        /**
         * Nested inside ListBean, so from outside it is named
         * HistoryOrderData.ListBean.ChildOrdersBean; it keeps no link back to its parent order.
         */
        public static class ChildOrdersBean {

            private String goodsName;
            private String thumbnail;
            /**
             * goodsNum and goodsPrice are both longs, and no method here combines them, so any
             * total is left to the caller.
             */
            private long goodsNum;
            private long goodsPrice;
            /**
             * An int flag with no values defined here; it reads 0 when unset.
             */
            private int activityFlag;
            private String goodsSku1Value;
            private String goodsSku2Value;
            private String goodsSku3Value;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public long getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(long goodsNum) {
                this.goodsNum = goodsNum;
            }

            public long getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(long goodsPrice) {
                this.goodsPrice = goodsPrice;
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
}
