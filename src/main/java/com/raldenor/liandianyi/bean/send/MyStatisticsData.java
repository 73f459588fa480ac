/*
 * Carries eight summary figures: order money, new and total order counts, counts of shops with and
 * without orders, all shops, an upMoney amount and receivables. Amounts are long and counts are
 * int, each reached through a plain getter and setter.
 */
package com.raldenor.liandianyi.bean.send;

public class MyStatisticsData {

    /**
     * Amounts are stored exactly as set; this class does no unit conversion or rounding.
     */
    private long orderMoney;
    private int newOrderNum;
    private int totalOrderNum;
    /**
     * Nothing ties noCreateOrderShopNum plus createOrderShopNum to shopNum; each count is stored
     * on its own as given.
     */
    private int noCreateOrderShopNum;
    private int createOrderShopNum;
    private int shopNum;
    private long upMoney;
    private long receivables;

    public long getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(long orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getNewOrderNum() {
        return newOrderNum;
    }

    public void setNewOrderNum(int newOrderNum) {
        this.newOrderNum = newOrderNum;
    }

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setTotalOrderNum(int totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public int getNoCreateOrderShopNum() {
        return noCreateOrderShopNum;
    }

    public void setNoCreateOrderShopNum(int noCreateOrderShopNum) {
        this.noCreateOrderShopNum = noCreateOrderShopNum;
    }

    public int getCreateOrderShopNum() {
        return createOrderShopNum;
    }

    public void setCreateOrderShopNum(int createOrderShopNum) {
        this.createOrderShopNum = createOrderShopNum;
    }

    public int getShopNum() {
        return shopNum;
    }

    public void setShopNum(int shopNum) {
        this.shopNum = shopNum;
    }

    public long getUpMoney() {
        return upMoney;
    }

    public void setUpMoney(long upMoney) {
        this.upMoney = upMoney;
    }

    public long getReceivables() {
        return receivables;
    }

    public void setReceivables(long receivables) {
        this.receivables = receivables;
    }
}
