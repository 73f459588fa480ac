/*
 * Holds three coupon counts as int fields with plain getters and setters; each reads 0 until set.
 */
package com.raldenor.liandianyi.bean.coupons;

/**
 * 我的优惠券统计
 */

public class MyCouponsTotalData {

    /**
     * alreadyUsed : 0
     * expired : 0
     * notUserd : 4
     */

    private int alreadyUsed;
    private int expired;
    /**
     * The spelling notUserd is the same in the field, the accessors and the sample key above;
     * renaming only one side would separate them.
     */
    private int notUserd;

    public int getAlreadyUsed() {
        return alreadyUsed;
    }

    public void setAlreadyUsed(int alreadyUsed) {
        this.alreadyUsed = alreadyUsed;
    }

    public int getExpired() {
        return expired;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public int getNotUserd() {
        return notUserd;
    }

    public void setNotUserd(int notUserd) {
        this.notUserd = notUserd;
    }
}
