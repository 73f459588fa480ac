/*
 * Holds a count and a flat list of goods rows. Each row is tied to an order id and carries goods
 * id, name, brand, price, two image strings, a SKU id, an order item id and three SKU value
 * strings. Compared with AllAfterSaleData.ListBean, it adds orderId and drops the msrPrice,
 * ranges, stock, activity and SKU name fields. No member holds logic beyond storing and returning.
 */
package com.raldenor.liandianyi.bean.newadd;

import java.util.List;

public class OrderSearchListData {

    /**
     * Reads 0 until set; nothing keeps it equal to the list size.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored reference, which is null until setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Not Serializable, unlike AllAfterSaleData.ListBean, so rows of this type cannot go through
     * Java serialization as they stand.
     */
    public static class ListBean {

        /**
         * orderId, goodsId, skuId and orderItemId are independent longs defaulting to 0; no field
         * checks that they match each other.
         */
        private long orderId;
        private long goodsId;
        private String goodsName;
        private String goodsBrand;
        private long goodsPrice;
        private String thumbnail;
        private String picture;
        private long skuId;
        private long orderItemId;
        /**
         * Three numbered SKU value strings, with no matching name fields in this class; each is
         * null when unset.
         */
        private String goodsSku1Value;
        private String goodsSku2Value;
        private String goodsSku3Value;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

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

        public long getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(long goodsPrice) {
            this.goodsPrice = goodsPrice;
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

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public long getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(long orderItemId) {
            this.orderItemId = orderItemId;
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
