/*
 * Holder for exchange history: a count and a list whose entries hold the integral order id,
 * thumbnail, goods name, unit and totalIntegral. ExchangeHistory extends this class and adds
 * nothing, so both names read the same data.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class ExchangeHisData {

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
     * ExchangeHistory.ListBean resolves to this class through inheritance, so changes here show up
     * under both names.
     */
    public static class ListBean {

        private long integralOrderId;
        private String thumbnail;
        private String goodsName;
        private String unit;
        /**
         * Stored as one total per entry; nothing here derives it from a unit value or a quantity.
         */
        private long totalIntegral;

        public long getIntegralOrderId() {
            return integralOrderId;
        }

        public void setIntegralOrderId(long integralOrderId) {
            this.integralOrderId = integralOrderId;
        }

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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public long getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(long totalIntegral) {
            this.totalIntegral = totalIntegral;
        }
    }
}
