/*
 * Holds a long order id, a long realAmount and two name strings, each read and written through its
 * own accessor with no checks.
 */
package com.raldenor.liandianyi.bean;

public class WalletPayData {

    /**
     * orderId : 1235868422540484608
     * realAmount : 20000
     * courierName :
     */

    private long orderId;

    /**
     * A long, so amounts beyond int range fit; no unit conversion happens here.
     */
    private long realAmount;

    /**
     * courierName and supplierName stay null until their setters run.
     */
    private String courierName;

    private String supplierName;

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
