/*
 * Describes one order in full: header fields such as status, time, courier, coupon and amounts,
 * plus two lists, itemList for ordered goods and giftsList for gifts. Every member is a bare
 * getter or setter, so no amount is computed; receivableAmount is stored as given, not worked out
 * from orderAmount and couponAmount. Unset numbers read 0, and unset strings and lists read null.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class MyOrderDetailData {

    private long orderId;
    /**
     * orderType and orderStatus are plain ints with no allowed set defined in this class. The same
     * names appear in MySendDetailData with the same types.
     */
    private int orderType;
    private int orderStatus;
    /**
     * A long with no time unit fixed here; it reads 0 until set.
     */
    private long createTime;
    private String courier;
    private String courierMobile;
    /**
     * A long, unlike the int counters elsewhere, and nothing links it to the amounts below.
     */
    private long orderScore;
    /**
     * couponName and couponAmount are set separately, so a name may exist with a zero amount, or
     * the reverse; no check ties them together.
     */
    private String couponName;
    private long couponAmount;
    private long orderAmount;
    /**
     * orderAmount, couponAmount and receivableAmount are three independent longs. For example,
     * orderAmount 1000 and couponAmount 200 do not by themselves make receivableAmount 800;
     * whatever was last set is returned.
     */
    private long receivableAmount;
    private String remark;
    /**
     * Null until setItemList runs, so readers should handle both null and empty.
     */
    private List<ItemListBean> itemList;
    /**
     * Same null rule as itemList. Gifts are a separate type from the items, with only a thumbnail,
     * a name and a count.
     */
    private List<GiftsListBean> giftsList;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCourier() {
        return courier;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public String getCourierMobile() {
        return courierMobile;
    }

    public void setCourierMobile(String courierMobile) {
        this.courierMobile = courierMobile;
    }

    public long getOrderScore() {
        return orderScore;
    }

    public void setOrderScore(long orderScore) {
        this.orderScore = orderScore;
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

    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public long getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(long receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public List<GiftsListBean> getGiftsList() {
        return giftsList;
    }

    public void setGiftsList(List<GiftsListBean> giftsList) {
        this.giftsList = giftsList;
    }

    /**
     * One ordered good. It is a static nested class, so it is a different type from
     * MySendDetailData.ItemListBean even though most fields match, and objects of one can't be
     * passed where the other is expected.
     */
    public static class ItemListBean {

        private long itemId;
        /**
         * A long here, whereas the gift count giftsNum is an int.
         */
        private long goodsNum;
        private String goodsName;
        private String goodsBrand;
        private long goodsPrice;
        /**
         * Kept beside goodsPrice as a second long; the two are never compared here.
         */
        private long msrPrice;
        private String thumbnail;
        /**
         * activityFlag, activityContent and activityGive are set independently, so a flag can be
         * set while the content stays null.
         */
        private int activityFlag;
        private String activityContent;
        private int activityGive;
        private String unit;
        /**
         * Three value slots without the matching name fields that GoodsQuery rows carry.
         */
        private String goodsSku1Value;
        private String goodsSku2Value;
        private String goodsSku3Value;

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public long getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(long goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsBrand() {
            return goodsBrand;
        }

        public void setGoodsBrand(String goodsBrand) {
            this.goodsBrand = goodsBrand;
        }

        public long getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(long goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public long getMsrPrice() {
            return msrPrice;
        }

        public void setMsrPrice(long msrPrice) {
            this.msrPrice = msrPrice;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public int getActivityFlag() {
            return activityFlag;
        }

        public void setActivityFlag(int activityFlag) {
            this.activityFlag = activityFlag;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public int getActivityGive() {
            return activityGive;
        }

        public void setActivityGive(int activityGive) {
            this.activityGive = activityGive;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getGoodsSku1Value() {
            return goodsSku1Value;
        }

        public void setGoodsSku1Value(String goodsSku1Value) {
            this.goodsSku1Value = goodsSku1Value;
        }

        public String getGoodsSku2Value() {
            return goodsSku2Value;
        }

        public void setGoodsSku2Value(String goodsSku2Value) {
            this.goodsSku2Value = goodsSku2Value;
        }

        public String getGoodsSku3Value() {
            return goodsSku3Value;
        }

        public void setGoodsSku3Value(String goodsSku3Value) {
            this.goodsSku3Value = goodsSku3Value;
        }
    }

    /**
     * Distinct from MySendDetailData.GiftsListBean despite identical fields, so the two aren't
     * assignable to each other.
     */
    public static class GiftsListBean {

        private String thumbnail;
        private String goodsName;
        private int giftsNum;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGiftsNum() {
            return giftsNum;
        }

        public void setGiftsNum(int giftsNum) {
            this.giftsNum = giftsNum;
        }
    }
}
