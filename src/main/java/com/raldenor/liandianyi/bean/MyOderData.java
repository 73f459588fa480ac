/*
 * Holds a page of orders: a count and a list of rows, each with an id, a status code and an
 * amount.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class MyOderData {

    /**
     * Not tied to list.size(); each is set on its own.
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
        private int orderStatus;
        /**
         * A long, like the amounts in the order detail classes; no currency scale is applied here.
         */
        private long realAmount;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public long getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(long realAmount) {
            this.realAmount = realAmount;
        }
    }
}
