/*
 * Stores five String values that arrive together (a status code, key id, key secret, security
 * token and expiration) with plain getters and setters and no checks or parsing.
 */
package com.raldenor.liandianyi.bean.newadd;

public class OssParamsData {

    /**
     * The fields start with capitals, while the accessors use standard names such as
     * getStatusCode. As a result, the JavaBeans property names are lower-camel and differ from the
     * field names.
     */
    private String StatusCode;
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    /**
     * Kept as a raw String; nothing here parses it or compares it with the clock.
     */
    private String Expiration;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }
}
