/*
 * Holds a single int payStatus, read and written through a getter and setter.
 */
package com.raldenor.liandianyi.bean.send;

public class SendConfirmPayData {

    private int payStatus;

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
}
