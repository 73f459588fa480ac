/*
 * Pairs a long order id with a long realAmount, both plain fields with unchecked getters and
 * setters; the sample order id exceeds int's maximum of 2147483647, hence long.
 */
package com.raldenor.liandianyi.bean;

public class OrderPayData {


    /**
     * orderId : 1236734243769237504
     * realAmount : 10
     */

    private long orderId;

    private long realAmount;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(long realAmount) {
        this.realAmount = realAmount;
    }
}
