/*
 * Exposes a waybill row through getters only. With no setters or constructor, fields get values
 * only through means that write private fields directly, such as reflection, and otherwise read 0
 * or null.
 */
package com.raldenor.liandianyi.bean;

/**
 * One waybill row of WayBillAdapter. Amounts are in cents; volume and weight are shown as sent.
 */
public class WayBillData {
    private long shipId;
    private long handleAmount;
    private int shipStatus;
    private long shipFee;
    private String goodsName;
    private int goodsNumber;
    /**
     * Volume and weight are strings, so any unit text passes through, and they cannot be summed
     * without parsing.
     */
    private String goodsVolume;
    private String goodsWeight;

    public long getShipId() {
        return shipId;
    }

    public long getHandleAmount() {
        return handleAmount;
    }

    public int getShipStatus() {
        return shipStatus;
    }

    public long getShipFee() {
        return shipFee;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }
}
