/*
 * Groups a payment's int payType, qrcode string and long totalAmount; unlike OrderNum it does not
 * implement Serializable, so it cannot go through Java serialization as is.
 */
package com.raldenor.liandianyi.bean;

public class PayData {

    private int payType;
    private String qrcode;
    private long totalAmount;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }
}
