/*
 * Holds one order's summary (id, amount, goods count, supplier name, payment flag, royalty total,
 * and a single coupon name and amount) plus a list of CouponVOListBean entries describing coupons.
 * Both the outer class and the nested bean implement Serializable. Java serialization of an
 * OrderNum writes couponVOList and, for lists such as ArrayList, each entry in it. If
 * CouponVOListBean dropped Serializable, writing an order with a non-empty list would throw
 * NotSerializableException. Fields start at 0 or null and change only through the setters.
 */
package com.raldenor.liandianyi.bean;

import java.io.Serializable;
import java.util.List;

public class OrderNum implements Serializable {

    private long orderId;
    private long orderAmount;
    private int goodsNum;
    private String supplierName;
    /**
     * Kept as an int rather than a boolean, so it can hold more than two states; a new object
     * reads 0.
     */
    private int immediatePayment;
    private long totalRoyalty;
    /**
     * The single couponName and couponAmount sit beside couponVOList, and nothing here keeps them
     * in step with any entry of that list.
     */
    private String couponName;
    private long couponAmount;
    /**
     * Has no initializer, so getCouponVOList returns null until setCouponVOList runs; callers must
     * check for null before iterating.
     */
    private List<CouponVOListBean> couponVOList;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getImmediatePayment() {
        return immediatePayment;
    }

    public void setImmediatePayment(int immediatePayment) {
        this.immediatePayment = immediatePayment;
    }

    public long getTotalRoyalty() {
        return totalRoyalty;
    }

    public void setTotalRoyalty(long totalRoyalty) {
        this.totalRoyalty = totalRoyalty;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public long getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(long couponAmount) {
        this.couponAmount = couponAmount;
    }

    public List<CouponVOListBean> getCouponVOList() {
        return couponVOList;
    }

    public void setCouponVOList(List<CouponVOListBean> couponVOList) {
        this.couponVOList = couponVOList;
    }

    public static class CouponVOListBean implements Serializable {

        private long couponId;
        private String couponName;
        /**
         * couponAmounts and couponRequired are doubles while the order's amounts are longs, so
         * comparing or adding them needs an explicit conversion. A long converted to double is no
         * longer exact above 2^53.
         */
        private double couponAmounts;
        private double couponRequired;
        private int couponScope;
        /**
         * Both bounds are plain longs with no ordering check, so a start later than the end is
         * stored as given.
         */
        private long couponSendtimeStart;
        private long couponUsetimeEnd;
        private int couponStatus;
        private long supplierId;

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

        public double getCouponAmounts() {
            return couponAmounts;
        }

        public void setCouponAmounts(double couponAmounts) {
            this.couponAmounts = couponAmounts;
        }

        public double getCouponRequired() {
            return couponRequired;
        }

        public void setCouponRequired(double couponRequired) {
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

        public int getCouponStatus() {
            return couponStatus;
        }

        public void setCouponStatus(int couponStatus) {
            this.couponStatus = couponStatus;
        }

        public long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }
    }
}
