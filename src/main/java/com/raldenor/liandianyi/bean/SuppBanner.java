/*
 * Carries one banner's rbUrl string, null until setRbUrl runs.
 */
package com.raldenor.liandianyi.bean;

public class SuppBanner {

    private String rbUrl;

    public String getRbUrl() {
        return rbUrl;
    }

    public void setRbUrl(String rbUrl) {
        this.rbUrl = rbUrl;
    }
}
