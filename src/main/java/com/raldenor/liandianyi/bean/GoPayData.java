/*
 * Serializable holder of a long order id, an int amount and two name strings. Its getters and
 * setters do no validation.
 */
package com.raldenor.liandianyi.bean;

import java.io.Serializable;

public class GoPayData implements Serializable {

    private long orderId;
    /**
     * realAmount is an int, so values above Integer.MAX_VALUE cannot be stored. No unit or scale
     * is recorded with it.
     */
    private int realAmount;
    private String courierName;
    private String supplierName;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(int realAmount) {
        this.realAmount = realAmount;
    }

    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
