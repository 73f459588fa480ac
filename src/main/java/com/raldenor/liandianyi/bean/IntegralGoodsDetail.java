/*
 * Extends IntegralOrder to describe one points order: creation time, courier name and phone, and
 * an itemList whose DataBean type is the inherited goods row.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class IntegralGoodsDetail extends IntegralOrder {

    /**
     * A long with no time unit or epoch fixed by this class; it reads 0 until set.
     */
    private long crdateTime;
    private String courier;
    private String courierMobile;
    private List<DataBean> itemList;

    public long getCrdateTime() {
        return crdateTime;
    }

    public void setCrdateTime(long crdateTime) {
        this.crdateTime = crdateTime;
    }

    public String getCourier() {
        return courier;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public String getCourierMobile() {
        return courierMobile;
    }

    public void setCourierMobile(String courierMobile) {
        this.courierMobile = courierMobile;
    }

    public List<DataBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<DataBean> itemList) {
        this.itemList = itemList;
    }
}
