/*
 * Holds a count and a list of shop rows, each with an id, a name and a detail address. All members
 * are plain fields with getters and setters.
 */
package com.raldenor.liandianyi.bean.send;

import java.util.List;

public class SendShopData {

    /**
     * count is independent of list: setCount and setList never update each other, so count need
     * not match the list's size.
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

        private long shopId;
        private String shopName;
        private String detailAddr;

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

        public String getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
        }
    }
}
