/*
 * Adds sku, remark and id fields to the inherited OrderNum state and marks the result
 * Serializable.
 */
package com.raldenor.liandianyi.bean;

import java.io.Serializable;

/**
 * Java serialization writes OrderNum's fields only if OrderNum itself implements Serializable;
 * otherwise they are skipped, and OrderNum needs an accessible no-argument constructor for reading
 * back.
 */
public class SecKillOrderData extends OrderNum implements Serializable {
    /**
     * skuId is a long id, separate from the three goodsSku value strings below, which are kept as
     * text.
     */
    private long skuId;
    private String goodsSku1Value;
    private String goodsSku2Value;
    private String goodsSku3Value;
    private String remark;
    private long sskId;
    private int resulti;

    public int getResulti() {
        return resulti;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }



    public String getGoodsSku1Value() {
        return goodsSku1Value;
    }

    public void setGoodsSku1Value(String goodsSku1Value) {
        this.goodsSku1Value = goodsSku1Value;
    }

    public String getGoodsSku2Value() {
        return goodsSku2Value;
    }

    public void setGoodsSku2Value(String goodsSku2Value) {
        this.goodsSku2Value = goodsSku2Value;
    }

    public String getGoodsSku3Value() {
        return goodsSku3Value;
    }

    public void setGoodsSku3Value(String goodsSku3Value) {
        this.goodsSku3Value = goodsSku3Value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getSskId() {
        return sskId;
    }

    public void setSskId(long sskId) {
        this.sskId = sskId;
    }
}
