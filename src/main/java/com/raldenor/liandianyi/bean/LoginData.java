/*
 * Carries the signed-in user's identity, shop and token as plain fields, plus nested SupplierBean
 * rows. Every member is a bare getter or setter, so no value is checked, trimmed or derived.
 * Numbers default to 0, and strings and the supplier list default to null until set.
 */
package com.raldenor.liandianyi.bean;

import java.util.ArrayList;

/**
 * Login answer of /app/login.json: who signed in, the token, and the suppliers the user may order
 * from.
 */
public class LoginData {

    /**
     * Stored and returned as given; this class neither checks nor expires it.
     */
    private String token;
    private long userId;
    private String userName;
    /**
     * Plain int; the allowed values are not defined here.
     */
    private int userType;
    private String userMobile;
    private long shopId;
    private String shopName;
    /**
     * An int rather than a boolean, so any number may be stored. Note that 0 is also what an unset
     * field reads as.
     */
    private int firstLoginFlag;
    /**
     * Declared as ArrayList, not List, so the setter accepts only ArrayList instances. The getter
     * hands back the same object that was set, so callers can change it in place.
     */
    private ArrayList<SupplierBean> supplier;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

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

    public int getFirstLoginFlag() {
        return firstLoginFlag;
    }

    public void setFirstLoginFlag(int firstLoginFlag) {
        this.firstLoginFlag = firstLoginFlag;
    }

    public ArrayList<SupplierBean> getSupplier() {
        return supplier;
    }

    public void setSupplier(ArrayList<SupplierBean> supplier) {
        this.supplier = supplier;
    }

    /**
     * Static nested class, one per supplier, built without an outer LoginData instance.
     */
    public static class SupplierBean {

        private long supplierId;
        private String supplierName;
        /**
         * province, city and area are three separate free-text strings; nothing here joins or
         * validates them.
         */
        private String province;
        private String city;
        private String area;
        /**
         * newCoupon, restFlag and cardPaymentFlag are ints, not booleans, so values other than 0
         * and 1 can be stored. None of them is interpreted in this class.
         */
        private int newCoupon;
        private int restFlag;
        private int cardPaymentFlag;

        public long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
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

        public int getNewCoupon() {
            return newCoupon;
        }

        public void setNewCoupon(int newCoupon) {
            this.newCoupon = newCoupon;
        }

        public int getRestFlag() {
            return restFlag;
        }

        public void setRestFlag(int restFlag) {
            this.restFlag = restFlag;
        }

        public int getCardPaymentFlag() {
            return cardPaymentFlag;
        }

        public void setCardPaymentFlag(int cardPaymentFlag) {
            this.cardPaymentFlag = cardPaymentFlag;
        }
    }
}
