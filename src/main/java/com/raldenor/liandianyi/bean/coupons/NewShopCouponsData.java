/*
 * Holds one coupon's values as flat fields with plain getters and setters, without the page
 * wrapper the other coupon types use. Identifiers are Strings here even though the sample shows
 * numbers, while counts and amounts are long.
 */
package com.raldenor.liandianyi.bean.coupons;

/**
 * 新店铺优惠券
 */

public class NewShopCouponsData {

    /**
     * couponId : 100
     * supplierId : 12
     * couponName : 五一节
     * surplus : 100
     * couponAmounts : 1000
     * couponRequired : 20
     * couponScope : 1
     * couponSendtimeStart : 1486478400000
     * couponUsetimeEnd : 1486184457000
     * couponAbort : 1
     */

    private String couponId;
    /**
     * couponId and supplierId are both String, so the sample's 100 and 12 are held as text and
     * must be compared with equals, not ==.
     */
    private String supplierId;
    private String couponName;
    /**
     * long here, unlike the String or int surplus of the other coupon row types in this package.
     */
    private long surplus;
    private long couponAmounts;
    private long couponRequired;
    private int couponScope;//1-供应商 2-商品
    /**
     * Times are long; sample values such as 1486478400000 are past the int limit.
     */
    private long couponSendtimeStart;
    private long couponUsetimeEnd;
    /**
     * Read together with couponScope: both are int codes whose meanings are given in the inline
     * comments, and any other value is stored as given with no check.
     */
    private int couponAbort;//优惠券类型（1-金额优惠券2-折扣券）

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public long getSurplus() {
        return surplus;
    }

    public void setSurplus(long surplus) {
        this.surplus = surplus;
    }

    public long getCouponAmounts() {
        return couponAmounts;
    }

    public void setCouponAmounts(long couponAmounts) {
        this.couponAmounts = couponAmounts;
    }

    public long getCouponRequired() {
        return couponRequired;
    }

    public void setCouponRequired(long couponRequired) {
        this.couponRequired = couponRequired;
    }

    public int getCouponScope() {
        return couponScope;
    }

    public void setCouponScope(int couponScope) {
        this.couponScope = couponScope;
    }

    public long getCouponSendtimeStart() {
        return couponSendtimeStart;
    }

    public void setCouponSendtimeStart(long couponSendtimeStart) {
        this.couponSendtimeStart = couponSendtimeStart;
    }

    public long getCouponUsetimeEnd() {
        return couponUsetimeEnd;
    }

    public void setCouponUsetimeEnd(long couponUsetimeEnd) {
        this.couponUsetimeEnd = couponUsetimeEnd;
    }

    public int getCouponAbort() {
        return couponAbort;
    }

    public void setCouponAbort(int couponAbort) {
        this.couponAbort = couponAbort;
    }
}
