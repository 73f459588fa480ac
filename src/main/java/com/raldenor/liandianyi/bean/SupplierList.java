/*
 * Describes one supplier as a long id, a name and three int flags.
 */
package com.raldenor.liandianyi.bean;

public class SupplierList {

    /**
     * A long, the same type as the supplierId in OrderNum.CouponVOListBean, so the two compare
     * directly.
     */
    private long supplierId;
    private String supplierName;
    /**
     * restFlag, cardPaymentFlag and newCoupon are ints rather than booleans, so callers compare
     * them with specific values; a new object reads 0 for all three.
     */
    private int restFlag;
    private int cardPaymentFlag;
    private int newCoupon;

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getRestFlag() {
        return restFlag;
    }

    public void setRestFlag(int restFlag) {
        this.restFlag = restFlag;
    }

    public int getCardPaymentFlag() {
        return cardPaymentFlag;
    }

    public void setCardPaymentFlag(int cardPaymentFlag) {
        this.cardPaymentFlag = cardPaymentFlag;
    }

    public int getNewCoupon() {
        return newCoupon;
    }

    public void setNewCoupon(int newCoupon) {
        this.newCoupon = newCoupon;
    }
}
