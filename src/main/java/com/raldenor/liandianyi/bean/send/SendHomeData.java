/*
 * Holds a head portrait string, a real name and a mobile, plus two long amounts, receivables and
 * upMoney, with plain getters and setters.
 */
package com.raldenor.liandianyi.bean.send;

public class SendHomeData {

    /**
     * headPortrait is kept as a plain string; nothing here loads or checks it.
     */
    private String headPortrait;
    private String realName;
    private String mobile;
    private long receivables;
    private long upMoney;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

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

    public long getReceivables() {
        return receivables;
    }

    public void setReceivables(long receivables) {
        this.receivables = receivables;
    }

    public long getUpMoney() {
        return upMoney;
    }

    public void setUpMoney(long upMoney) {
        this.upMoney = upMoney;
    }
}
