/*
 * Carries one long orderId, which reads 0 until setOrderId is called.
 */
package com.raldenor.liandianyi.bean;

public class QrPayOrderData {

    private long orderId;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
