/*
 * Collects account figures and profile strings into one Serializable object, with a getter and
 * setter per field and no logic of its own.
 */
package com.raldenor.liandianyi.bean;

import java.io.Serializable;

public class PersonalCenterData implements Serializable {

    /**
     * accountBalance : 0
     * userLevel : 30
     * couponNum : 0
     * integralScore : 0
     * collectNum : 0
     */

    private long messageCount;

    /**
     * A long, while couponNum, integralScore and collectNum are ints; those int counters top out
     * at 2147483647.
     */
    private long accountBalance;

    /**
     * Held as a String even though the sample shows a number such as 30, so callers compare it as
     * text unless they parse it.
     */
    private String userLevel;

    private String shopName;

    private String mobile;

    /**
     * Kept as plain text; null until setHeadPortrait runs.
     */
    private String headPortrait;

    private int couponNum;

    /**
     * Separate from the long integral in HomeData; no code here links the two.
     */
    private int integralScore;

    private int collectNum;

    public long getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(long messageCount) {
        this.messageCount = messageCount;
    }

    public long getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(long accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getIntegralScore() {
        return integralScore;
    }

    public void setIntegralScore(int integralScore) {
        this.integralScore = integralScore;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }
}
