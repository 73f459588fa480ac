/*
 * Pairs a shop name with a detail address as two plain strings, both null until set, with no
 * checks or formatting applied.
 */
package com.raldenor.liandianyi.bean;

/**
 * A shop row as MySendShopAdapter shows it.
 */
public class SendShopBean {

    private String shopName;
    private String detailAddr;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }
}
