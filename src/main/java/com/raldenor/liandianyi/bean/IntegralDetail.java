/*
 * Extends IntegralOrder to add a total count and a list whose ListBean is the inherited
 * points-order row, not a new type.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class IntegralDetail extends IntegralOrder {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
