package com.raldenor.liandianyi.bean;

/**
 * The rows of the points history: ListBean is one points order (the list of IntegralDetail),
 * DataBean one of its goods (the itemList of IntegralGoodsDetail). IntegralDetail and
 * IntegralGoodsDetail extend this class, so IntegralDetail.ListBean and
 * IntegralGoodsDetail.DataBean are these same classes.
 */
public class IntegralOrder {

    public static class ListBean {

        private long orderId;
        private long createDate;
        private long orderIntegral;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public long getOrderIntegral() {
            return orderIntegral;
        }

        public void setOrderIntegral(long orderIntegral) {
            this.orderIntegral = orderIntegral;
        }
    }

    public static class DataBean {

        private String thumbnail;
        private String goodsName;
        private long totalIntegral;
        private int buyNum;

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

        public long getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(long totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }
    }
}
