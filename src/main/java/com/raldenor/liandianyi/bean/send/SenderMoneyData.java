/*
 * Holds a count and a list of rows, each pairing a shop name with two long amounts, receivables
 * and upMoney.
 */
package com.raldenor.liandianyi.bean.send;

import java.util.List;

public class SenderMoneyData {

    /**
     * count and list are set on their own, so count need not match the list's size, and list stays
     * null until set.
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

        private String shopName;
        private long receivables;
        private long upMoney;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public long getReceivables() {
            return receivables;
        }

        public void setReceivables(long receivables) {
            this.receivables = receivables;
        }

        public long getUpMoney() {
            return upMoney;
        }

        public void setUpMoney(long upMoney) {
            this.upMoney = upMoney;
        }
    }
}
