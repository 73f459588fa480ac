/*
 * Holds four money and count totals as plain long fields with getters and setters and no logic;
 * each value is whatever was last passed to its setter, or 0 if no setter was called.
 */
package com.raldenor.liandianyi.bean.boss;

public class BossHomeData {

    /**
     * totalOrderMoney : 0
     * totalOrderNum : 0
     * receivables : 0
     * upMoney : 0
     */

    private long totalOrderMoney;
    /**
     * Kept as long like the other three fields, so a total past the int limit of 2147483647 still
     * fits.
     */
    private long totalOrderNum;
    private long receivables;
    private long upMoney;

    public long getTotalOrderMoney() {
        return totalOrderMoney;
    }

    public void setTotalOrderMoney(long totalOrderMoney) {
        this.totalOrderMoney = totalOrderMoney;
    }

    public long getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setTotalOrderNum(long totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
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
