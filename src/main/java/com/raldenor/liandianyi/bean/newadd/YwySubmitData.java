/*
 * Holds an order summary of id, amount, goods count, supplier name and total royalty, with plain
 * accessors and no checks; AgainOrderSubmitData has the same fields plus goodsIntegral.
 */
package com.raldenor.liandianyi.bean.newadd;

public class YwySubmitData {

    private long orderId;
    private long orderAmount;
    /**
     * goodsNum is an int while the other numbers are longs, so every numeric field reads 0 when
     * unset, but they cover different ranges.
     */
    private int goodsNum;
    private String supplierName;
    private long totalRoyalty;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public long getTotalRoyalty() {
        return totalRoyalty;
    }

    public void setTotalRoyalty(long totalRoyalty) {
        this.totalRoyalty = totalRoyalty;
    }
}
