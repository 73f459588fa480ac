/*
 * Holds a long order id, a long receivableAmount and a supplier name, each set and read through
 * its own accessor with no validation.
 */
package com.raldenor.liandianyi.bean;

public class PayOrderMessData {

    /**
     * orderId : 1218611511033716736
     * receivableAmount : 3500
     */

    private long orderId;

    private long receivableAmount;

    /**
     * Not in the sample above; it stays null unless setSupplierName is called.
     */
    private String supplierName;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(long receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
