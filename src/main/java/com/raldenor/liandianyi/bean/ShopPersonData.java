/*
 * Holds a shop profile as eight strings: shop name, real name, an address split into province,
 * city, area, town and detail, and headPortrait. Unlike ShopGoods it is not Serializable.
 */
package com.raldenor.liandianyi.bean;

public class ShopPersonData {

    private String shopName;
    private String realName;
    /**
     * The four region fields are free strings; nothing here checks that they form a consistent
     * chain, such as a city belonging to the province.
     */
    private String province;
    private String city;
    private String area;
    private String town;
    private String detailAddr;
    /**
     * Only the string is held; nothing here loads or checks it.
     */
    private String headPortrait;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
