/*
 * Holds two long values, orderNum and totalAmount, through plain accessors. Both start at 0 until
 * set, and nothing links them.
 */
package com.raldenor.liandianyi.bean.newadd;

public class OneKeyReceiveData {

    private long orderNum;
    private long totalAmount;

    public long getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }
}
