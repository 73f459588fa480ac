/*
 * Holds seven summary figures: new and total order counts, shop counts with and without orders
 * plus a total, and two long amounts, unsettled and total. Each is stored and returned through a
 * plain getter and setter.
 */
package com.raldenor.liandianyi.bean.statistics;

public class ManAndSenderStatistics {

    private int newOrderNum;
    private int totalOrderNum;
    /**
     * unorderShopNum plus orderShopNum is not forced to equal totalShopNum; each count is stored
     * as set.
     */
    private int unorderShopNum;
    private int orderShopNum;
    private int totalShopNum;
    /**
     * unsettleAmount is not checked against totalAmount, so either may be larger, and both default
     * to 0.
     */
    private long unsettleAmount;
    private long totalAmount;

    public int getNewOrderNum() {
        return newOrderNum;
    }

    public void setNewOrderNum(int newOrderNum) {
        this.newOrderNum = newOrderNum;
    }

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setTotalOrderNum(int totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public int getUnorderShopNum() {
        return unorderShopNum;
    }

    public void setUnorderShopNum(int unorderShopNum) {
        this.unorderShopNum = unorderShopNum;
    }

    public int getOrderShopNum() {
        return orderShopNum;
    }

    public void setOrderShopNum(int orderShopNum) {
        this.orderShopNum = orderShopNum;
    }

    public int getTotalShopNum() {
        return totalShopNum;
    }

    public void setTotalShopNum(int totalShopNum) {
        this.totalShopNum = totalShopNum;
    }

    public long getUnsettleAmount() {
        return unsettleAmount;
    }

    public void setUnsettleAmount(long unsettleAmount) {
        this.unsettleAmount = unsettleAmount;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }
}
