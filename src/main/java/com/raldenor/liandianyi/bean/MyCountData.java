/*
 * Holds a list of per-goods count rows and a total; each row carries a name, two counts and a unit
 * string.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class MyCountData {

    private List<ListBean> list;
    /**
     * Has a getter but no setter, so code that goes through setters can't change it. It reads 0
     * until the field is written directly.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String goodsName;
        /**
         * goodsNum and buyNum are two separate ints; neither is derived from or bounded by the
         * other here.
         */
        private int goodsNum;
        private int buyNum;
        private String unit;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
