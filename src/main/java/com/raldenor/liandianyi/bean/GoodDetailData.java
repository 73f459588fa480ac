/*
 * Carries one goods record as a mutable, serializable bean: identifiers and counts as long,
 * flag-like values as int, and prices, pictures, descriptions and up to three SKU name/value pairs
 * as strings. Fields and accessors are declared in different orders. Every setter stores its
 * argument unchanged, with no range, null or consistency check between related fields such as
 * priceRange and msrPrice. Every field is a primitive or a String, so default Java serialization
 * works without extra hooks; adding a field of a non-serializable type would make serializing an
 * instance throw NotSerializableException.
 */
package com.raldenor.liandianyi.bean;

import java.io.Serializable;

public class GoodDetailData implements Serializable {

    /**
     * Identifiers are long. An unset one reads as 0, and the accessors return that without telling
     * it apart from a real zero.
     */
    private long goodsBrandId;
    /**
     * msrPrice holds a single long while msrPriceRange holds text, and nothing keeps the two in
     * agreement.
     */
    private long msrPrice;
    private long stockNum;
    private long goodsId;
    private long goodsRoyalty;
    /**
     * Each skuNName labels the matching goodsSkuNValue, for N from 1 to 3. The pairs are set
     * separately and can disagree.
     */
    private String sku2Name;
    private String unit;
    private String goodsSku3Value;
    /**
     * afterSale, collect and activityFlag are ints with no declared set of allowed values, so any
     * int is accepted.
     */
    private int afterSale;
    /**
     * descPicUrl, mainPicUrl, thumbnail and picture are independent strings, and none is derived
     * from another.
     */
    private String descPicUrl;
    private String thumbnail;
    /**
     * priceRange and integralRange are plain strings, so any parsing of their contents is left to
     * whoever reads them.
     */
    private String priceRange;
    private String descContents;
    private String integralRange;
    private String goodsName;
    private String goodsBrand;
    private String goodsSku2Value;
    private String mainPicUrl;
    private String msrPriceRange;
    private int collect;
    private String sku1Name;
    private String sku3Name;
    private String picture;
    private long goodsNum;
    /**
     * activityFlag and activityContent are set independently, so content may be present while the
     * flag is 0, or the reverse.
     */
    private int activityFlag;
    private String activityContent;
    private String goodsSku1Value;
    /**
     * goodsScore is a long like goodsRoyalty. Neither setter rounds, scales or limits its
     * argument.
     */
    private long goodsScore;

    /**
     * stockNum and goodsNum are long counts with no bound check, so negative values are stored as
     * given.
     */
    public long getStockNum() {
        return stockNum;
    }

    public void setStockNum(long stockNum) {
        this.stockNum = stockNum;
    }

    public long getGoodsRoyalty() {
        return goodsRoyalty;
    }

    public void setGoodsRoyalty(long goodsRoyalty) {
        this.goodsRoyalty = goodsRoyalty;
    }

    public String getIntegralRange() {
        return integralRange;
    }

    public void setIntegralRange(String integralRange) {
        this.integralRange = integralRange;
    }

    public long getMsrPrice() {
        return msrPrice;
    }

    public void setMsrPrice(long msrPrice) {
        this.msrPrice = msrPrice;
    }

    public long getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(long goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public int getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }

    public int getAfterSale() {
        return afterSale;
    }

    public void setAfterSale(int afterSale) {
        this.afterSale = afterSale;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public String getDescContents() {
        return descContents;
    }

    public void setDescContents(String descContents) {
        this.descContents = descContents;
    }

    public String getDescPicUrl() {
        return descPicUrl;
    }

    public void setDescPicUrl(String descPicUrl) {
        this.descPicUrl = descPicUrl;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public String getMsrPriceRange() {
        return msrPriceRange;
    }

    public void setMsrPriceRange(String msrPriceRange) {
        this.msrPriceRange = msrPriceRange;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getGoodsBrand() {
        return goodsBrand;
    }

    public void setGoodsBrand(String goodsBrand) {
        this.goodsBrand = goodsBrand;
    }

    public long getGoodsBrandId() {
        return goodsBrandId;
    }

    public void setGoodsBrandId(long goodsBrandId) {
        this.goodsBrandId = goodsBrandId;
    }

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

    public long getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(long goodsScore) {
        this.goodsScore = goodsScore;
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

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        this.mainPicUrl = mainPicUrl;
    }

    public String getSku1Name() {
        return sku1Name;
    }

    public void setSku1Name(String sku1Name) {
        this.sku1Name = sku1Name;
    }

    public String getSku2Name() {
        return sku2Name;
    }

    public void setSku2Name(String sku2Name) {
        this.sku2Name = sku2Name;
    }

    public String getSku3Name() {
        return sku3Name;
    }

    public void setSku3Name(String sku3Name) {
        this.sku3Name = sku3Name;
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
}
