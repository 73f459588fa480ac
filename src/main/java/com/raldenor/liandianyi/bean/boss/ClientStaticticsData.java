/*
 * Carries three customer counts as int fields with plain getters and setters; nothing links them,
 * so a caller reads back exactly what was set.
 */
package com.raldenor.liandianyi.bean.boss;

public class ClientStaticticsData {

    /**
     * orderCreateCustNum : 0
     * noOrderCreateCustNum : 0
     * totalCustNum : 2
     */

    private int orderCreateCustNum;
    private int noOrderCreateCustNum;
    /**
     * No check ties this to the other two counts; the sample in the class comment has 0 and 0
     * beside a total of 2.
     */
    private int totalCustNum;

    public int getOrderCreateCustNum() {
        return orderCreateCustNum;
    }

    public void setOrderCreateCustNum(int orderCreateCustNum) {
        this.orderCreateCustNum = orderCreateCustNum;
    }

    public int getNoOrderCreateCustNum() {
        return noOrderCreateCustNum;
    }

    public void setNoOrderCreateCustNum(int noOrderCreateCustNum) {
        this.noOrderCreateCustNum = noOrderCreateCustNum;
    }

    public int getTotalCustNum() {
        return totalCustNum;
    }

    public void setTotalCustNum(int totalCustNum) {
        this.totalCustNum = totalCustNum;
    }
}
