/*
 * Holds three version strings: a minimum version, a newest version and a description. Each has a
 * plain getter and setter.
 */
package com.raldenor.liandianyi.bean;

public class AppVersion {

    /**
     * The field names keep their underscores. The setters store any string unchanged and never
     * parse or compare versions.
     */
    private String min_version;
    private String newest_version;
    private String version_desc;
    public String getMin_version() {
        return min_version;
    }
    public void setMin_version(String min_version) {
        this.min_version = min_version;
    }
    public String getVersion_desc() {
        return version_desc;
    }
    public void setVersion_desc(String version_desc) {
        this.version_desc = version_desc;
    }
    public String getNewest_version() {
        return newest_version;
    }
    public void setNewest_version(String newest_version) {
        this.newest_version = newest_version;
    }
}
