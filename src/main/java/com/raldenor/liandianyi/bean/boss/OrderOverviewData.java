/*
 * Holds a count and a list of order rows, each with order id, shop name, courier name and a real
 * amount. The accessors only store and return, so count and list length can differ.
 */
package com.raldenor.liandianyi.bean.boss;

import java.util.List;

public class OrderOverviewData {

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

        /**
         * Primitive longs here default to 0, which a reader cannot tell apart from a 0 that was
         * actually set.
         */
        private long orderId;
        private String shopName;
        private String courier;
        private long realAmount;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * The getter name follows the field courier, not courierName as in the sibling classes.
         */
        public String getCourier() {
            return courier;
        }

        public void setCourier(String courier) {
            this.courier = courier;
        }

        public long getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(long realAmount) {
            this.realAmount = realAmount;
        }
    }
}
