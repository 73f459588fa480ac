/*
 * Holds a list of goods rows. Each row describes one good through its id, name, unit, description,
 * category, brand, picture and thumbnail strings, plus score, rate and price as longs. The nested
 * row type implements Serializable and the wrapper does not, so a single row can go through Java
 * serialization apart from the list. No member does more than store and return its value.
 */
package com.raldenor.liandianyi.bean.send;

import java.io.Serializable;
import java.util.List;

public class NewGoodSQuery {

    /**
     * rows is null until setRows runs, so callers must check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * No serialVersionUID is declared, so Java serialization computes one from the class shape.
     * Adding, removing or retyping a field changes it, and an older serialized row then fails to
     * read back.
     */
    public static class RowsBean implements Serializable {

        private long goodsId;
        private String goodsName;
        private String unit;
        private String goodsDesc;
        private String categoryName;
        private String goodsBrand;
        /**
         * picture and thumbnail are separate strings; nothing here derives one from the other.
         */
        private String picture;
        private String thumbnail;
        /**
         * goodsScore, rate and price are stored as given, with no scaling or range check, and
         * default to 0.
         */
        private long goodsScore;
        private long rate;
        private long price;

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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getGoodsBrand() {
            return goodsBrand;
        }

        public void setGoodsBrand(String goodsBrand) {
            this.goodsBrand = goodsBrand;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public long getGoodsScore() {
            return goodsScore;
        }

        public void setGoodsScore(long goodsScore) {
            this.goodsScore = goodsScore;
        }

        public long getRate() {
            return rate;
        }

        public void setRate(long rate) {
            this.rate = rate;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }
    }
}
