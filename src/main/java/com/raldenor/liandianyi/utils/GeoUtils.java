/*
 * Computes the great-circle distance in meters between two points given in degrees. It uses the
 * haversine formula on a sphere of radius 6371.393 km and rounds to the nearest meter.
 */
package com.raldenor.liandianyi.utils;

public class GeoUtils {
    private static double EARTH_RADIUS_KM = 6371.393;

    // 单位米
    public static double distanceMeters(double lat, double lng, double lat2, double lng2) {
        double radLat1 = toRadians(lat);
        double radLat2 = toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = toRadians(lng) - toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
            * Math.pow(Math.sin(b / 2), 2)));
        // The central angle times the radius in km times 1000 gives meters. One degree of latitude
        // gives about 111,202.
        s = Math.round(s * EARTH_RADIUS_KM * 1000);
        return s;
    }

    private static double toRadians(double degrees) {
        return (degrees * Math.PI) / 180.0;
    }
}
