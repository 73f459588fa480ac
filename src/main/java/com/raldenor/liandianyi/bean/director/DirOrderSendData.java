/*
 * Holds a count and a list of courier rows, each with a long courier id, a name and a long
 * orderNum. It mirrors DirMonSendData, with orderNum in place of money.
 */
package com.raldenor.liandianyi.bean.director;

import java.util.List;

public class DirOrderSendData {

    /**
     * Reads 0 until set and is never checked against the list size.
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

        private long courierId;
        private String courierName;
        /**
         * A long, so a missing value and a real zero both read as 0.
         */
        private long orderNum;

        public long getCourierId() {
            return courierId;
        }

        public void setCourierId(long courierId) {
            this.courierId = courierId;
        }

        public String getCourierName() {
            return courierName;
        }

        public void setCourierName(String courierName) {
            this.courierName = courierName;
        }

        public long getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(long orderNum) {
            this.orderNum = orderNum;
        }
    }
}
