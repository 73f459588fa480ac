/*
 * Plain data holder with getters and setters for a person's real name, mobile and head portrait;
 * each field stays null until its setter is called.
 */
package com.raldenor.liandianyi.bean.director;

public class DirPersonData {

    private String realName;
    private String mobile;
    private String headPortrait;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
