/*
 * Stores eight home-page counts and money values as int fields with plain getters and setters,
 * with no computed or checked relation between them. The sample above lists only five of the keys;
 * totalOrderAmount, receivables and upMoney do not appear there and read 0 until set.
 */
package com.raldenor.liandianyi.bean.director;

/**
 * 客户经理首页消息数
 */

public class DirHomeMsgData {

    /**
     * newOrderNum : 0
     * allOrderNum : 35
     * allCustNum : 17
     * createOrderCustNum : 117
     * noCreateOrderCustNum : 110
     */

    private int totalOrderAmount;
    /**
     * These money values are int here, while the similar totals in the boss home type are long, so
     * a value above 2147483647 fits there but not here.
     */
    private int receivables;
    private int upMoney;
    private int newOrderNum;
    private int allOrderNum;
    private int allCustNum;
    private int createOrderCustNum;
    /**
     * Stored, not derived: the sample's createOrderCustNum 117 and noCreateOrderCustNum 110 are
     * kept as given, and nothing here compares them with allCustNum 17.
     */
    private int noCreateOrderCustNum;

    public int getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(int totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public int getReceivables() {
        return receivables;
    }

    public void setReceivables(int receivables) {
        this.receivables = receivables;
    }

    public int getUpMoney() {
        return upMoney;
    }

    public void setUpMoney(int upMoney) {
        this.upMoney = upMoney;
    }

    public int getNewOrderNum() {
        return newOrderNum;
    }

    public void setNewOrderNum(int newOrderNum) {
        this.newOrderNum = newOrderNum;
    }

    public int getAllOrderNum() {
        return allOrderNum;
    }

    public void setAllOrderNum(int allOrderNum) {
        this.allOrderNum = allOrderNum;
    }

    public int getAllCustNum() {
        return allCustNum;
    }

    public void setAllCustNum(int allCustNum) {
        this.allCustNum = allCustNum;
    }

    public int getCreateOrderCustNum() {
        return createOrderCustNum;
    }

    public void setCreateOrderCustNum(int createOrderCustNum) {
        this.createOrderCustNum = createOrderCustNum;
    }

    public int getNoCreateOrderCustNum() {
        return noCreateOrderCustNum;
    }

    public void setNoCreateOrderCustNum(int noCreateOrderCustNum) {
        this.noCreateOrderCustNum = noCreateOrderCustNum;
    }
}
