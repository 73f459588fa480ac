/*
 * Holds try-use records: an int count and a list of ListBean rows. Each row gives an order id, a
 * creation time, the goods name and picture, up to three sku values, and a courier name and
 * mobile.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class TryUseRecordData {

    /**
     * Kept apart from list, so it need not equal list.size(); list is null until setList runs.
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
        /**
         * A long with no unit conversion here; formatting it for display is left to the reader of
         * the row.
         */
        private long createDate;
        private String goodsName;
        private String goodsPicture;
        /**
         * Only the sku values are carried, without the sku names that ShopGoods.GoodItem has, so a
         * row can show the chosen values but not their labels; unset slots stay null.
         */
        private String goodsSku1Value;
        private String goodsSku2Value;
        private String goodsSku3Value;
        private String courier;
        /**
         * Held as a string, which keeps leading zeros or a plus sign that a numeric type would
         * drop.
         */
        private String courierMobile;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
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

        public String getCourier() {
            return courier;
        }

        public void setCourier(String courier) {
            this.courier = courier;
        }

        public String getCourierMobile() {
            return courierMobile;
        }

        public void setCourierMobile(String courierMobile) {
            this.courierMobile = courierMobile;
        }
    }
}
