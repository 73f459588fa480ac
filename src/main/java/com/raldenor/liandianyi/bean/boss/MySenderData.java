/*
 * Carries a courier id and name as a mutable, serializable pair with plain accessors.
 */
package com.raldenor.liandianyi.bean.boss;

import java.io.Serializable;

public class MySenderData implements Serializable {

    /**
     * An int, so an unset id reads as 0 while the unset name stays null.
     */
    private int courierId;
    private String courierName;

    public int getCourierId() {
        return courierId;
    }

    public void setCourierId(int courierId) {
        this.courierId = courierId;
    }

    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }
}
