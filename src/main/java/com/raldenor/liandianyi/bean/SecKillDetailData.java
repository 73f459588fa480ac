/*
 * Holds the detail of one goods item as plain fields: text descriptions and picture strings, up to
 * three sku name and value pairs, long ids and times, counts, and several price fields, each
 * behind its own getter and setter. Nothing here derives one field from another or checks ranges;
 * for example, maxBuyNum and ssedNum are stored side by side with no check between them. Unlike
 * HomeData, it does not implement Serializable.
 */
package com.raldenor.liandianyi.bean;

public class SecKillDetailData {

    /**
     * priceRange :
     * msrPriceRange :
     * afterSale : 1
     * descContents :
     * descPicUrl : 测试
     * endTime : 1556258400000
     * goodsBrandId : 0
     * goodsId : 6
     * goodsName : 苹果
     * goodsSku1Value :
     * goodsSku2Value :
     * goodsSku3Value :
     * mainPicUrl : 测试
     * maxBuyNum : 2
     * ssedNum : 0
     * sku1Name :
     * sku2Name :
     * sku3Name :
     * ssPrice : 100
     * sskId : 1117229260231995392
     * startTime : 1556245800000
     */

    private int  afterSale;

    private String descContents;

    private String descPicUrl;

    /**
     * A long, as is startTime; the class keeps both as given and never checks that startTime comes
     * before endTime.
     */
    private long endTime;

    /**
     * The goodsBrand text and goodsBrandId are separate fields; setting one does not update the
     * other.
     */
    private String goodsBrand;

    private long goodsBrandId;

    /**
     * A long here, so ids larger than 2147483647 fit.
     */
    private long goodsId;

    private String goodsName;

    /**
     * The value for sku slot 1, paired by number with sku1Name; slots 2 and 3 follow the same
     * pattern, and each may be empty or null.
     */
    private String goodsSku1Value;

    private String goodsSku2Value;

    private String goodsSku3Value;

    private String mainPicUrl;

    /**
     * A long counter; no method here compares it with ssedNum.
     */
    private long maxBuyNum;

    private long ssedNum;

    /**
     * The name for sku slot 1; its value is in goodsSku1Value.
     */
    private String sku1Name;

    private String sku2Name;

    private String sku3Name;

    /**
     * A whole-number long price, kept apart from goodsPrice and msrPrice with no conversion
     * between them.
     */
    private long ssPrice;

    /**
     * A long is required: the sample id 1117229260231995392 is far above int's maximum of
     * 2147483647.
     */
    private long sskId;

    private long startTime;

    /**
     * thumbnail and unit are not in the sample above and stay null unless set.
     */
    private String thumbnail;

    private String unit;

    /**
     * msrPrice and goodsPrice are numeric, while priceRange and msrPriceRange below hold text; the
     * accessors keep each pair independent.
     */
    private long msrPrice;

    private long goodsPrice;

    private String priceRange;
    private String msrPriceRange;

    /**
     * The getter and setter for msrPrice sit apart in the class body; their order has no effect on
     * behaviour.
     */
    public long getMsrPrice() {
        return msrPrice;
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

    public void setMsrPrice(long msrPrice) {
        this.msrPrice = msrPrice;
    }

    public long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }



    /**
     * A plain int; the class stores whatever number it is given.
     */
    public int getAfterSale() {
        return afterSale;
    }

    public void setAfterSale(int afterSale) {
        this.afterSale = afterSale;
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

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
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

    public long getMaxBuyNum() {
        return maxBuyNum;
    }

    public void setMaxBuyNum(long maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public long getSsedNum() {
        return ssedNum;
    }

    public void setSsedNum(long ssedNum) {
        this.ssedNum = ssedNum;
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

    public long getSsPrice() {
        return ssPrice;
    }

    public void setSsPrice(long ssPrice) {
        this.ssPrice = ssPrice;
    }

    public long getSskId() {
        return sskId;
    }

    public void setSskId(long sskId) {
        this.sskId = sskId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
