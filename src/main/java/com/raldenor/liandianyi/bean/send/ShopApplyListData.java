/*
 * Holds a count and a list of shop registration rows. Each row carries a registration id, an int
 * useStatus, the manager, mobile and shop name, a split address and a remark. The row type
 * implements Serializable and the wrapper does not, so one row can go through Java serialization
 * apart from the list. Every member only stores and returns its value.
 */
package com.raldenor.liandianyi.bean.send;

import java.io.Serializable;
import java.util.List;

public class ShopApplyListData {

    /**
     * count is set apart from list; neither setter updates the other.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the fields. Adding
     * or changing a field makes rows serialized before the change unreadable.
     */
    public static class ListBean implements Serializable {

        /**
         * Defaults to 0 when never set.
         */
        private long shopRegisterId;
        /**
         * useStatus is a bare int. This class defines no named values for it, so callers compare
         * raw numbers.
         */
        private int useStatus;
        private String shopManage;
        private String shopMobile;
        private String shopName;
        /**
         * The address is split into province, city, area, town and detailAddr. Nothing here joins
         * the parts or checks that they agree.
         */
        private String province;
        private String city;
        private String area;
        private String town;
        private String detailAddr;
        /**
         * remark is a free string and stays null unless set.
         */
        private String remark;

        public long getShopRegisterId() {
            return shopRegisterId;
        }

        public void setShopRegisterId(long shopRegisterId) {
            this.shopRegisterId = shopRegisterId;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }

        public String getShopManage() {
            return shopManage;
        }

        public void setShopManage(String shopManage) {
            this.shopManage = shopManage;
        }

        public String getShopMobile() {
            return shopMobile;
        }

        public void setShopMobile(String shopMobile) {
            this.shopMobile = shopMobile;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
