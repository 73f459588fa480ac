/*
 * Holds one try-use goods listing: an int count and a list of ListBean rows, each with a long
 * goodsId, a name and a thumbnail string.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class TryUseGoodsData {

    /**
     * count is its own field and is not kept equal to list.size(); list is null until setList
     * runs, so readers must check it before iterating.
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

        private long goodsId;
        private String goodsName;
        private String thumbnail;

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
