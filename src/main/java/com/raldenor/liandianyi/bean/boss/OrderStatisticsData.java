/*
 * Carries six order counts as int fields, one per key of the sample in the class comment, with
 * plain getters and setters and no computation.
 */
package com.raldenor.liandianyi.bean.boss;

public class OrderStatisticsData {

    /**
     * orderNew : 0
     * orderSend : 0
     * orderReceipt : 0
     * orderReceivables : 0
     * orderComplete : 0
     * totalOrder : 0
     */

    private int orderNew;
    /**
     * Each count is separate storage, and an unset one reads as 0; that is the same value the
     * sample shows for every key, so 0 alone does not tell "none" apart from "never set".
     */
    private int orderSend;
    private int orderReceipt;
    private int orderReceivables;
    private int orderComplete;
    /**
     * totalOrder is stored, not computed, so it does not change when the five counts above are
     * set.
     */
    private int totalOrder;

    public int getOrderNew() {
        return orderNew;
    }

    public void setOrderNew(int orderNew) {
        this.orderNew = orderNew;
    }

    public int getOrderSend() {
        return orderSend;
    }

    public void setOrderSend(int orderSend) {
        this.orderSend = orderSend;
    }

    public int getOrderReceipt() {
        return orderReceipt;
    }

    public void setOrderReceipt(int orderReceipt) {
        this.orderReceipt = orderReceipt;
    }

    public int getOrderReceivables() {
        return orderReceivables;
    }

    public void setOrderReceivables(int orderReceivables) {
        this.orderReceivables = orderReceivables;
    }

    public int getOrderComplete() {
        return orderComplete;
    }

    public void setOrderComplete(int orderComplete) {
        this.orderComplete = orderComplete;
    }

    public int getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(int totalOrder) {
        this.totalOrder = totalOrder;
    }
}
