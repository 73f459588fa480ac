/*
 * Holder for the fields of a card-payment SMS step. These are the SMS id, order ids on the bank
 * and supplier sides, pay date, amount, validity time, open id, customer id, pay and card types,
 * currency, issuer code, sub-account number and card id. Every field is a String and nothing here
 * parses them, so amount and dates arrive and leave as text.
 */
package com.raldenor.liandianyi.bean;

public class BankCardSmsData {

    /**
     * There is no constructor taking values; every field starts null and is filled only through
     * its setter.
     */
    private String smsId;
    private String orderIdBank;
    private String orderIdSup;
    private String paydate;
    /**
     * Text rather than the long used for money and prices in the other holders here, so any
     * arithmetic needs a conversion by the caller.
     */
    private String amount;
    private String openId;
    private String validtime;
    private String customerId;
    private String payType;
    private String payCardType;
    private String currency;
    private String issInsCode;
    private String subacctNo;
    private String cardId;

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public String getOrderIdBank() {
        return orderIdBank;
    }

    public void setOrderIdBank(String orderIdBank) {
        this.orderIdBank = orderIdBank;
    }

    public String getOrderIdSup() {
        return orderIdSup;
    }

    public void setOrderIdSup(String orderIdSup) {
        this.orderIdSup = orderIdSup;
    }

    public String getPaydate() {
        return paydate;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getValidtime() {
        return validtime;
    }

    public void setValidtime(String validtime) {
        this.validtime = validtime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayCardType() {
        return payCardType;
    }

    public void setPayCardType(String payCardType) {
        this.payCardType = payCardType;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getIssInsCode() {
        return issInsCode;
    }

    public void setIssInsCode(String issInsCode) {
        this.issInsCode = issInsCode;
    }

    public String getSubacctNo() {
        return subacctNo;
    }

    public void setSubacctNo(String subacctNo) {
        this.subacctNo = subacctNo;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
