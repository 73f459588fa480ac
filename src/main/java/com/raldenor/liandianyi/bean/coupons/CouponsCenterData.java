/*
 * Models one page of coupon rows: the outer class holds count, currPage and a list of RowsBean,
 * and each RowsBean holds one coupon's fields behind plain getters and setters. Field names match
 * the keys in the JSON sample above the fields. Only RowsBean is Serializable, so a single row can
 * go through Java serialization while the page wrapper cannot.
 */
package com.raldenor.liandianyi.bean.coupons;

import java.io.Serializable;
import java.util.List;

public class CouponsCenterData {


    /**
     * count : 5
     * currPage : 1
     * list : [{"couponId":9,"couponName":"测试独立9","couponScope":0,"couponSendtimeStart":1484870400000,"couponUsetimeEnd":1484870400000,"couponAmounts":5,"couponRequired":200,"couponAbort":5,"relId":"sendCoupon980","supplierId":980,"couponStatus":"1"},{"couponId":8,"couponName":"测试独立2","couponScope":0,"couponSendtimeStart":1484007480000,"couponUsetimeEnd":1484007480000,"couponAmounts":5,"couponRequired":200,"couponAbort":5,"relId":"","couponStatus":"0"}]
     */

    private int count;
    private int currPage;
    /**
     * Null until setList is called; getList returns the same list object that was set, so changes
     * made through either reference are seen by both.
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
     * Serializable with no declared serialVersionUID, so the JVM computes one from the class
     * shape; adding or removing a field changes that id and stops rows written earlier from being
     * read back.
     */
    public static class RowsBean implements Serializable{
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
         * couponStatus : 1
         * surplus 领取量
         */


        private int couponId;
        private String couponName;
        private int couponScope;
        /**
         * The three times are long because sample values such as 1484870400000 exceed the int
         * maximum of 2147483647.
         */
        private long couponSendtimeStart;
        /**
         * Not in the sample rows; if it is never set it reads as 0.
         */
        private long couponSendtimeEnd;
        private long couponUsetimeEnd;
        private int couponAmounts;
        private int couponRequired;
        private int couponAbort;
        /**
         * May be an empty string rather than null, as the second sample row shows "", so callers
         * testing for a value should check for both.
         */
        private String relId;
        /**
         * The second sample row has no supplierId, and such a row reads 0 here unless something
         * sets it.
         */
        private int supplierId;
        /**
         * Kept as a String: the samples hold "1" and "0", so compare with equals on strings, not
         * as numbers.
         */
        private String couponStatus;
        private int couponShopId;
        /**
         * An int here, while the other coupon row types in this package keep surplus as a String
         * or a long, so values cannot move between them without conversion.
         */
        private int surplus;

        public int getCouponShopId() {
            return couponShopId;
        }

        public void setCouponShopId(int couponShopId) {
            this.couponShopId = couponShopId;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public void setCouponStatus(String couponStatus) {
            this.couponStatus = couponStatus;
        }

        public int getCouponAbort() {
            return couponAbort;
        }

        public void setCouponAbort(int couponAbort) {
            this.couponAbort = couponAbort;
        }

        public int getCouponAmounts() {
            return couponAmounts;
        }

        public void setCouponAmounts(int couponAmounts) {
            this.couponAmounts = couponAmounts;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getCouponRequired() {
            return couponRequired;
        }

        public void setCouponRequired(int couponRequired) {
            this.couponRequired = couponRequired;
        }

        public int getCouponScope() {
            return couponScope;
        }

        public void setCouponScope(int couponScope) {
            this.couponScope = couponScope;
        }

        public long getCouponSendtimeEnd() {
            return couponSendtimeEnd;
        }

        public void setCouponSendtimeEnd(long couponSendtimeEnd) {
            this.couponSendtimeEnd = couponSendtimeEnd;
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

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public int getSurplus() {
            return surplus;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }
    }
}
