/*
 * Models a page of coupons: count, currPage and a list of RowsBean rows, each row holding one
 * coupon's values behind plain getters and setters. It has the same shape as the coupon-center
 * page type in this package, but ids, amounts and supplierId are long here and surplus is a
 * String, so rows of the two types are not interchangeable. Only RowsBean implements Serializable.
 */
package com.raldenor.liandianyi.bean.coupons;

import java.io.Serializable;
import java.util.List;

/**
 * 我的优惠券
 */

public class MyCouponsData {


    /**
     * count : 7
     * currPage : 1
     * list : [{"couponId":9,"couponName":"测试独立9","couponScope":0,"couponSendtimeStart":1484870400000,
     * "couponUsetimeEnd":1484870400000,"couponAmounts":5,"couponRequired":200,"couponAbort":5,"relId":
     * "sendCoupon980","supplierId":980,"surplus":"无限制"}]
     */

    private int count;
    private int currPage;
    /**
     * Null until setList is called, so callers that iterate it must handle null as well as an
     * empty list.
     */
    private List<RowsBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public List<RowsBean> getList() {
        return list;
    }

    public void setList(List<RowsBean> list) {
        this.list = list;
    }

    /**
     * Serializable with no declared serialVersionUID, so changing its fields changes the computed
     * id and stops earlier serialized rows from being read back.
     */
    public static class RowsBean implements Serializable {
        /**
         * couponId : 9
         * couponName : 测试独立9
         * couponScope : 0
         * couponSendtimeStart : 1484870400000
         * couponUsetimeEnd : 1484870400000
         * couponAmounts : 5
         * couponRequired : 200
         * couponAbort : 5
         * relId : sendCoupon980
         * supplierId : 980
         * surplus : 无限制
         */

        private long couponId;
        private String couponName;
        private int couponScope;
        /**
         * Both times are long, since sample values such as 1484870400000 are larger than an int
         * can hold.
         */
        private long couponSendtimeStart;
        private long couponUsetimeEnd;
        /**
         * couponAmounts, couponRequired and couponAbort are long in this row type but int in the
         * coupon-center row, so copying from here to there needs a cast.
         */
        private long couponAmounts;
        private long couponRequired;
        private long couponAbort;
        private String relId;
        private long supplierId;
        /**
         * A String because the sample value is text, not a number, so it cannot be used in
         * arithmetic without parsing.
         */
        private String surplus;
        /**
         * Not in the sample; reads 0 until set.
         */
        private long couponShopId;

        public long getCouponAbort() {
            return couponAbort;
        }

        public void setCouponAbort(long couponAbort) {
            this.couponAbort = couponAbort;
        }

        public long getCouponAmounts() {
            return couponAmounts;
        }

        public void setCouponAmounts(long couponAmounts) {
            this.couponAmounts = couponAmounts;
        }

        public long getCouponId() {
            return couponId;
        }

        public void setCouponId(long couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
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

        public String getRelId() {
            return relId;
        }

        public void setRelId(String relId) {
            this.relId = relId;
        }

        public long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }

        public String getSurplus() {
            return surplus;
        }

        public void setSurplus(String surplus) {
            this.surplus = surplus;
        }

        public long getCouponShopId() {
            return couponShopId;
        }

        public void setCouponShopId(long couponShopId) {
            this.couponShopId = couponShopId;
        }
    }
}
