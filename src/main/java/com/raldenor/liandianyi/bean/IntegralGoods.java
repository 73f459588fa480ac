/*
 * Holds a page of goods that can be bought with points: a count and a list of rows. Its ListBean
 * is its own nested class, unrelated to IntegralOrder.ListBean, because this class extends
 * nothing.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class IntegralGoods {

    /**
     * Set separately from list and never checked against it, so it may differ from list.size().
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

        private long integralGoodsId;
        private String integralGoodsName;
        private String integralThumbnail;
        private String integralUnit;
        /**
         * A long count of points, while integralUnit is a separate string shown with it. Neither
         * is validated here.
         */
        private long integralPrice;

        public long getIntegralGoodsId() {
            return integralGoodsId;
        }

        public void setIntegralGoodsId(long integralGoodsId) {
            this.integralGoodsId = integralGoodsId;
        }

        public String getIntegralGoodsName() {
            return integralGoodsName;
        }

        public void setIntegralGoodsName(String integralGoodsName) {
            this.integralGoodsName = integralGoodsName;
        }

        public String getIntegralThumbnail() {
            return integralThumbnail;
        }

        public void setIntegralThumbnail(String integralThumbnail) {
            this.integralThumbnail = integralThumbnail;
        }

        public String getIntegralUnit() {
            return integralUnit;
        }

        public void setIntegralUnit(String integralUnit) {
            this.integralUnit = integralUnit;
        }

        public long getIntegralPrice() {
            return integralPrice;
        }

        public void setIntegralPrice(long integralPrice) {
            this.integralPrice = integralPrice;
        }
    }
}
