/*
 * Holder for one bank card: its id, account number, type, two image fields and a bank name. Every
 * field is a String, the id included, and nothing is formatted or checked, so accNo is returned
 * exactly as it was set.
 */
package com.raldenor.liandianyi.bean;

public class BankCardData {

    private String cardId;
    private String accNo;
    private String cardType;
    private String cardImg;
    private String cardLogo;
    private String plantBankName;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public String getCardLogo() {
        return cardLogo;
    }

    public void setCardLogo(String cardLogo) {
        this.cardLogo = cardLogo;
    }

    public String getPlantBankName() {
        return plantBankName;
    }

    public void setPlantBankName(String plantBankName) {
        this.plantBankName = plantBankName;
    }
}
