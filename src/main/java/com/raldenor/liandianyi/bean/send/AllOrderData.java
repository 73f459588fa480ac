/*
 * Holds a count and a list of order rows. Each row carries an order id, a shop name and mobile,
 * and a receivables amount kept as a long. Every member is a plain field with a getter and setter
 * and no checks.
 */
package com.raldenor.liandianyi.bean.send;

import java.util.List;

public class AllOrderData {

    /**
     * count is set apart from list, so nothing here keeps it equal to the list's size. list stays
     * null until setList is called.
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

        /**
         * Both long fields default to 0 when never set.
         */
        private long orderId;
        private String shopName;
        private String shopMobile;
        private long receivables;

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

        public String getShopMobile() {
            return shopMobile;
        }

        public void setShopMobile(String shopMobile) {
            this.shopMobile = shopMobile;
        }

        public long getReceivables() {
            return receivables;
        }

        public void setReceivables(long receivables) {
            this.receivables = receivables;
        }
    }
}
