/*
 * Holds one shop's id, name and mobile as plain fields with getters and setters and no checks.
 */
package com.raldenor.liandianyi.bean.send;

public class SendAllShopData {

    private long shopId;
    private String shopName;
    private String shopMobile;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopMobile() {
        return shopMobile;
    }

    public void setShopMobile(String shopMobile) {
        this.shopMobile = shopMobile;
    }
}
