/*
 * Holds the detail of one goods entry tied to an order as a flat set of fields. These cover
 * identifiers (order, order item, goods, brand, SKU), names and text, picture addresses, prices
 * and price ranges, flags, and three SKU name/value pairs. The class only stores and returns them
 * through plain getters and setters, with no validation, no defaults beyond Java's zero and null,
 * and no derived values. Unlike AgainOrderListData, it does not implement Serializable.
 */
package com.raldenor.liandianyi.bean.newadd;

public class ReturnGoodsDetailData {

    private String activityContent;
    /**
     * activityFlag, afterSale and collect are plain ints defaulting to 0. No set of allowed values
     * is enforced, so any int is stored.
     */
    private int activityFlag;
    private int afterSale;
    private int collect;
    /**
     * descContents and descPicUrl are stored exactly as given, and nothing here splits or checks
     * them.
     */
    private String descContents;
    private String descPicUrl;
    private String goodsBrand;
    private long goodsBrandId;
    private long goodsId;
    private String goodsName;
    /**
     * goodsPrice is a long, while msrPrice below is an int. A value above Integer.MAX_VALUE
     * (2147483647) fits here but cannot be passed to setMsrPrice without narrowing.
     */
    private long goodsPrice;
    private long goodsScore;
    private String goodsSku1Value;
    private String goodsSku2Value;
    private String goodsSku3Value;
    /**
     * integralRange, msrPriceRange and priceRange are Strings kept apart from the numeric prices.
     * Nothing here derives one from the other, so they can disagree.
     */
    private String integralRange;
    /**
     * mainPicUrl, picture and thumbnail are independent Strings, and none falls back to another
     * when it is null.
     */
    private String mainPicUrl;
    /**
     * An int, unlike the other price fields. Casting a long to int to set it keeps only the low 32
     * bits; for example, 3000000000L becomes -1294967296.
     */
    private int msrPrice;
    private String msrPriceRange;
    /**
     * orderId and orderItemId are separate longs, and nothing checks that the item belongs to the
     * order.
     */
    private long orderId;
    private long orderItemId;
    private String picture;
    private String priceRange;
    /**
     * Pairs with goodsSku1Value, and likewise for 2 and 3. Each half is set on its own, so a name
     * can be present while its value is null.
     */
    private String sku1Name;
    private String sku2Name;
    private String sku3Name;
    /**
     * Defaults to 0, so an id that was never set reads as 0 rather than failing.
     */
    private long skuId;
    private String thumbnail;
    private String unit;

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

    public long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(long goodsPrice) {
        this.goodsPrice = goodsPrice;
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

    public String getIntegralRange() {
        return integralRange;
    }

    public void setIntegralRange(String integralRange) {
        this.integralRange = integralRange;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public void setMainPicUrl(String mainPicUrl) {
        this.mainPicUrl = mainPicUrl;
    }

    public int getMsrPrice() {
        return msrPrice;
    }

    public void setMsrPrice(int msrPrice) {
        this.msrPrice = msrPrice;
    }

    public String getMsrPriceRange() {
        return msrPriceRange;
    }

    public void setMsrPriceRange(String msrPriceRange) {
        this.msrPriceRange = msrPriceRange;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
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

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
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
