/*
 * Holds two sets of name, mobile and address strings, a boolean flag and a long total, as a
 * Serializable object with plain accessors.
 */
package com.raldenor.liandianyi.bean;

import java.io.Serializable;

public class SendGoodData implements Serializable {

    private String realName;
    private String mobile;
    private String address;

    /**
     * The second set, with its own accessors getRealRName, getrAddress and getrMobile; nothing
     * here fills it from the first set.
     */
    private String realRName;
    private String rAddress;
    private String rMobile;

    /**
     * Exposed as the boolean property need through isNeed() and setNeed(); it defaults to false.
     */
    private boolean isNeed;

    /**
     * A whole-number long; the class never computes it from other fields.
     */
    private long totalPrice;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRealRName() {
        return realRName;
    }

    public void setRealRName(String realRName) {
        this.realRName = realRName;
    }

    public String getrAddress() {
        return rAddress;
    }

    public void setrAddress(String rAddress) {
        this.rAddress = rAddress;
    }

    public String getrMobile() {
        return rMobile;
    }

    public void setrMobile(String rMobile) {
        this.rMobile = rMobile;
    }

    public boolean isNeed() {
        return isNeed;
    }

    public void setNeed(boolean need) {
        isNeed = need;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }
}
