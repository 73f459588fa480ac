/*
 * Holds two int counts, usable and unavailable, with plain accessors; both start at 0, and nothing
 * checks their sign or their sum.
 */
package com.raldenor.liandianyi.bean.coupons;

public class UseCouponsTotalData {

    private int usable;
    private int unavailable;

    public int getUsable() {
        return usable;
    }

    public void setUsable(int usable) {
        this.usable = usable;
    }

    public int getUnavailable() {
        return unavailable;
    }

    public void setUnavailable(int unavailable) {
        this.unavailable = unavailable;
    }
}
