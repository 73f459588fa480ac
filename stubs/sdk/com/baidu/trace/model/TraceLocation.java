// Stand-in for the Baidu trace SDK's location fix, as handed out by the stand-in LBSTraceClient.
package com.baidu.trace.model;

public class TraceLocation {
    private final double latitude;
    private final double longitude;

    public TraceLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
