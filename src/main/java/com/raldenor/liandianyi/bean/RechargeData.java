/*
 * Holds a recharge listing: an int count and a list of ListBean rows, each with a long createDate
 * and a long rechargeMoney.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class RechargeData {

    /**
     * count is a separate field, not list.size(); nothing here keeps the two equal, and list stays
     * null until setList runs.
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

        private long createDate;
        private long rechargeMoney;

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public long getRechargeMoney() {
            return rechargeMoney;
        }

        public void setRechargeMoney(long rechargeMoney) {
            this.rechargeMoney = rechargeMoney;
        }
    }
}
