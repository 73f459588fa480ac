/*
 * Holds one String flag with a getter and setter; no conversion to boolean happens here.
 */
package com.raldenor.liandianyi.bean;

public class IshasMsgData {
    //是否有未读信息
    private String isHave;

    public String getIsHave() {
        return isHave;
    }

    public void setIsHave(String isHave) {
        this.isHave = isHave;
    }
}
