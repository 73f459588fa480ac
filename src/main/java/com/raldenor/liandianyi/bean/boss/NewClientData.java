/*
 * Models one page of shop rows plus a page total. Each row holds shop name, address, level and
 * courier name as strings. Setters store values as given and getters return them unchanged, so a
 * caller fills the object field by field.
 */
package com.raldenor.liandianyi.bean.boss;

import java.util.List;

public class NewClientData {

    /**
     * Defaults to 0 when never set, and nothing ties it to the size of rows.
     */
    private int pages;
    private List<RowsBean> rows;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object;
     * it is null until setRows runs.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String shopName;
        private String address;
        private String shopLevel;
        private String courierName;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getShopLevel() {
            return shopLevel;
        }

        public void setShopLevel(String shopLevel) {
            this.shopLevel = shopLevel;
        }

        public String getCourierName() {
            return courierName;
        }

        public void setCourierName(String courierName) {
            this.courierName = courierName;
        }
    }
}
