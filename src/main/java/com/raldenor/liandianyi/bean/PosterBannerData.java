/*
 * Stores one banner record as plain fields: int ids, long create and update times, several text
 * fields and two skip fields, each behind an unchecked getter and setter. Unlike HomeData, it does
 * not implement Serializable.
 */
package com.raldenor.liandianyi.bean;

public class PosterBannerData {


    /**
     * supplierId : 0
     * createTime : 1556173018000
     * rbDesc :
     * rbId : 14
     * rbName :
     * rbTitle :
     * rbmaxUrl :
     * skipName : null
     * skipWay : null
     * updateTime : 1556173018000
     */

    private int supplierId;

    private long createTime;

    private String rbDesc;

    private int rbId;

    private String rbName;

    private String rbTitle;

    /**
     * rbUrl is not in the sample above but is held like the other strings; rbmaxUrl is a separate
     * field.
     */
    private String rbUrl;

    private String rbmaxUrl;

    /**
     * A String that may hold null, as the sample shows.
     */
    private String skipName;

    /**
     * A String, not the int used by HomeData's BannerBean, so the null shown in the sample stays
     * null instead of becoming 0.
     */
    private String skipWay;

    /**
     * A long like createTime; the class never compares or orders the two.
     */
    private long updateTime;

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getSkipName() {
        return skipName;
    }

    public void setSkipName(String skipName) {
        this.skipName = skipName;
    }

    public String getRbName() {
        return rbName;
    }

    public void setRbName(String rbName) {
        this.rbName = rbName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getRbTitle() {
        return rbTitle;
    }

    public void setRbTitle(String rbTitle) {
        this.rbTitle = rbTitle;
    }

    public String getRbUrl() {
        return rbUrl;
    }

    public void setRbUrl(String rbUrl) {
        this.rbUrl = rbUrl;
    }

    public String getRbDesc() {
        return rbDesc;
    }

    public void setRbDesc(String rbDesc) {
        this.rbDesc = rbDesc;
    }

    public String getRbmaxUrl() {
        return rbmaxUrl;
    }

    public void setRbmaxUrl(String rbmaxUrl) {
        this.rbmaxUrl = rbmaxUrl;
    }

    public int getRbId() {
        return rbId;
    }

    public void setRbId(int rbId) {
        this.rbId = rbId;
    }

    public String getSkipWay() {
        return skipWay;
    }

    public void setSkipWay(String skipWay) {
        this.skipWay = skipWay;
    }
}
