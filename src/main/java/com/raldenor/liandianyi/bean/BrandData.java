/*
 * Mutable holder for one model entry: a name, a colour string, an int id, and skipName and skipWay
 * strings. Access goes only through plain getters and setters, which never validate or convert
 * what they store.
 */
package com.raldenor.liandianyi.bean;

public class BrandData {
    private String modelName;

    private String modelColor;
    /**
     * modelId is a primitive int, so an instance that is never set reads as 0 and cannot hold
     * null.
     */
    private int modelId;
    private String skipName;
    private String skipWay;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelColor() {
        return modelColor;
    }

    public void setModelColor(String modelColor) {
        this.modelColor = modelColor;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getSkipName() {
        return skipName;
    }

    public void setSkipName(String skipName) {
        this.skipName = skipName;
    }

    public String getSkipWay() {
        return skipWay;
    }

    public void setSkipWay(String skipWay) {
        this.skipWay = skipWay;
    }
}
