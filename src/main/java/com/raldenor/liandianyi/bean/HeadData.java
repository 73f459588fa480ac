/*
 * Holds a single string, headPictureUrl, with a getter and setter and no validation.
 */
package com.raldenor.liandianyi.bean;

public class HeadData {

    private String headPictureUrl;

    public String getHeadPictureUrl() {
        return headPictureUrl;
    }

    public void setHeadPictureUrl(String headPictureUrl) {
        this.headPictureUrl = headPictureUrl;
    }
}
