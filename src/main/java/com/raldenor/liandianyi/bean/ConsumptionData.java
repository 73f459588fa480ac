/*
 * Holder for a list of consumption records with a count beside it. Each entry has an int pay type,
 * a long money amount, the order id and a long createDate. None of these are converted here.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class ConsumptionData {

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

        private int payType;
        private long money;
        private long orderId;
        /**
         * A long rather than a String, unlike createTime in AfterMarketOrderData1, so any
         * formatting happens where it is shown.
         */
        private long createDate;

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public long getMoney() {
            return money;
        }

        public void setMoney(long money) {
            this.money = money;
        }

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
    }
}
