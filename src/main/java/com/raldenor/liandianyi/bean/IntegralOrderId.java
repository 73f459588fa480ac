/*
 * Holds one long id; long is needed because ids such as the sample exceed int's maximum of
 * 2147483647.
 */
package com.raldenor.liandianyi.bean;

public class IntegralOrderId {

    /**
     * integralOrderId : 1249925411539333120
     */

    private long integralOrderId;

    public long getIntegralOrderId() {
        return integralOrderId;
    }

    public void setIntegralOrderId(long integralOrderId) {
        this.integralOrderId = integralOrderId;
    }
}
