/*
 * Holds a list of per-courier rows, each a name with two long totals, receivables and upMoney;
 * unlike the sibling classes it carries no count field.
 */
package com.raldenor.liandianyi.bean.boss;

import java.util.List;

public class SenderStatisticsData {

    /**
     * Null until setList is called; the getter hands out this same reference.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String courierName;
        /**
         * Both totals are longs and default to 0 when unset.
         */
        private long receivables;
        private long upMoney;

        public String getCourierName() {
            return courierName;
        }

        public void setCourierName(String courierName) {
            this.courierName = courierName;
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
