/*
 * Plain holder for a list of after-sales records with a count beside it. Each ListBean is one flat
 * record: the shop's name, address and phone, plus one good's brand, name, quantity, thumbnail and
 * the reason given for the change. It has only getters and setters, so whatever fills it decides
 * which fields are set. Unset String fields stay null and goodsNum stays 0.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class AfterMarketOrderData {

    /**
     * Stored apart from list; nothing here checks that it matches the list's size.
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
     * One record per good, unlike AfterMarketOrderData1, which groups goods under one return.
     */
    public static class ListBean {

        private String shopName;
        private String detailAddr;
        private String shopMobile;
        private String goodsBrand;
        private String goodsName;
        private long goodsNum;
        private String thumbnail;
        private String changeReason;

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

        public String getShopMobile() {
            return shopMobile;
        }

        public void setShopMobile(String shopMobile) {
            this.shopMobile = shopMobile;
        }

        public String getGoodsBrand() {
            return goodsBrand;
        }

        public void setGoodsBrand(String goodsBrand) {
            this.goodsBrand = goodsBrand;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public long getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(long goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getChangeReason() {
            return changeReason;
        }

        public void setChangeReason(String changeReason) {
            this.changeReason = changeReason;
        }
    }
}
