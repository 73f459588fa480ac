/*
 * Pairs a count with a list of entries, each holding a creation-date string and an order number;
 * every member is a plain stored value with no checks.
 */
package com.raldenor.liandianyi.bean.boss;

import java.util.List;

public class OrderAndDateData {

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
         * Kept as a raw String; no parsing or format check happens here.
         */
        private String createDate;
        /**
         * A long, so it reads 0 when never set.
         */
        private long orderNum;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public long getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(long orderNum) {
            this.orderNum = orderNum;
        }
    }
}
