package com.miralor.aimi.utils;

/**
 * Conversion between the map coordinate systems of Baidu (BD-09) and AMap (GCJ-02).
 */
public class CoordTransform {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Returns {longitude, latitude} in GCJ-02.
     */
    public static double[] bd09ToGcj02(double longitude, double latitude) {
        double x = longitude - 0.0065;
        double y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }
}
