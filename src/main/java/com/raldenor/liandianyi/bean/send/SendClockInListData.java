/*
 * Holds one shop's id, name and mobile plus a pair of double coordinates, with plain getters and
 * setters.
 */
package com.raldenor.liandianyi.bean.send;

public class SendClockInListData {

    private long shopId;
    private String shopName;
    private String shopMobile;
    /**
     * Both coordinates default to 0.0 until set, and nothing here checks their range.
     */
    private double locationX;
    private double locationY;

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

    public double getLocationX() {
        return locationX;
    }

    public void setLocationX(double locationX) {
        this.locationX = locationX;
    }

    public double getLocationY() {
        return locationY;
    }

    public void setLocationY(double locationY) {
        this.locationY = locationY;
    }
}
