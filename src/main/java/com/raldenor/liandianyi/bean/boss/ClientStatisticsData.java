/*
 * Holds client statistics: an int count and a list of ListBean rows, each giving a shop's name,
 * address, level and courier, all as strings.
 */
package com.raldenor.liandianyi.bean.boss;

import java.util.List;

public class ClientStatisticsData {

    /**
     * count is independent of list.size(), and list is null until setList runs.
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
        private String detailAddr;
        /**
         * shopLevel is a string, not a number, so sorting by it compares text: "10" sorts before
         * "9".
         */
        private String shopLevel;
        /**
         * Held as one string, with no separate id field.
         */
        private String courier;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
        }

        public String getShopLevel() {
            return shopLevel;
        }

        public void setShopLevel(String shopLevel) {
            this.shopLevel = shopLevel;
        }

        public String getCourier() {
            return courier;
        }

        public void setCourier(String courier) {
            this.courier = courier;
        }
    }
}
