/*
 * Holds a page of orders, each row with the receiving shop's name, phone and address, an amount, a
 * status and a per-row check flag.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class MySendData {

    /**
     * Kept apart from list.size(); nothing keeps them in sync.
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
        private String shopName;
        private String shopMobile;
        private String detailAddr;
        /**
         * A long amount; no scale is applied here.
         */
        private long realAmount;
        /**
         * The only boolean field in these rows, and false until setCheck(true) runs. Its getter is
         * named isCheck, the JavaBeans form for a boolean.
         */
        private boolean check;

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

        public String getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
        }

        public long getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(long realAmount) {
            this.realAmount = realAmount;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
