/*
 * Describes one order with the receiving shop's details, coupon, amounts, time, type and status,
 * plus itemList for goods and giftsList for gifts. It mirrors MyOrderDetailData but carries shop
 * fields instead of courier ones, and realAmount instead of receivableAmount. No member computes
 * or checks anything, so each getter returns just what its setter stored, or 0 or null if the
 * setter never ran.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class MySendDetailData {

    private long orderId;
    /**
     * shopName, shopMobile and detailAddr are separate strings; none is formatted or validated
     * here.
     */
    private String shopName;
    private String shopMobile;
    private String detailAddr;
    /**
     * Free text like the fields above; this class gives it no fixed meaning.
     */
    private String shopManage;
    private String remark;
    /**
     * couponName and couponAmount are set independently, so a name with an amount of 0 is
     * possible.
     */
    private String couponName;
    /**
     * orderAmount, couponAmount and realAmount are three independent longs. Setting orderAmount to
     * 500 and couponAmount to 50 leaves realAmount at whatever was last set (0 if never), not 450.
     */
    private long orderAmount;
    private long couponAmount;
    private long realAmount;
    /**
     * A long with no unit fixed here; it reads 0 until set.
     */
    private long createTime;
    private long orderScore;
    /**
     * orderType and orderStatus are ints with no range checked, and 0 is also the unset value.
     */
    private int orderType;
    private int orderStatus;
    /**
     * Null until setItemList runs, so readers should handle null as well as empty.
     */
    private List<ItemListBean> itemList;
    /**
     * Same null rule as itemList. Gift rows are their own type, with only a thumbnail, a name and
     * a count.
     */
    private List<GiftsListBean> giftsList;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopMobile() {
        return shopMobile;
    }

    public void setShopMobile(String shopMobile) {
        this.shopMobile = shopMobile;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public String getShopManage() {
        return shopManage;
    }

    public void setShopManage(String shopManage) {
        this.shopManage = shopManage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public long getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(long couponAmount) {
        this.couponAmount = couponAmount;
    }

    public long getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(long realAmount) {
        this.realAmount = realAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getOrderScore() {
        return orderScore;
    }

    public void setOrderScore(long orderScore) {
        this.orderScore = orderScore;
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
     * Has the same fields as MyOrderDetailData.ItemListBean except itemId, declared in a different
     * order. Because it is a separate nested class, it can't be used in place of that type.
     */
    public static class ItemListBean {

        private String goodsName;
        private String goodsBrand;
        private String thumbnail;
        private String unit;
        private String activityContent;
        private String goodsSku1Value;
        private String goodsSku2Value;
        private String goodsSku3Value;
        /**
         * A long count, unlike GiftsListBean.giftsNum, which is an int.
         */
        private long goodsNum;
        /**
         * goodsPrice and msrPrice are two independent longs; no relation between them is enforced.
         */
        private long goodsPrice;
        private long msrPrice;
        /**
         * activityFlag and activityGive are ints set separately from activityContent, so a flag
         * may be set while the content stays null.
         */
        private int activityFlag;
        private int activityGive;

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

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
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

        public long getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(long goodsNum) {
            this.goodsNum = goodsNum;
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

        public int getActivityFlag() {
            return activityFlag;
        }

        public void setActivityFlag(int activityFlag) {
            this.activityFlag = activityFlag;
        }

        public int getActivityGive() {
            return activityGive;
        }

        public void setActivityGive(int activityGive) {
            this.activityGive = activityGive;
        }
    }

    /**
     * Has the same fields as MyOrderDetailData.GiftsListBean but is a separate type, so a list of
     * one can't be assigned to a field of the other.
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
