/*
 * Holds a count and a list of client rows, each with a shop name, manager, mobile and level, all
 * four kept as strings with plain getters and setters.
 */
package com.raldenor.liandianyi.bean.statistics;

import java.util.List;

public class ClientData {

    /**
     * count and list are set independently, so count need not equal the list's size.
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

    public static class ListBean {

        private String shopName;
        private String shopManage;
        private String shopMobile;
        /**
         * shopLevel is a string, not a number, so ordering or comparing levels means matching or
         * parsing text.
         */
        private String shopLevel;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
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

        public String getShopLevel() {
            return shopLevel;
        }

        public void setShopLevel(String shopLevel) {
            this.shopLevel = shopLevel;
        }
    }
}
