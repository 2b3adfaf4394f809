package com.autonavi.aps.amapapi.utils;

import android.location.Location;
import android.os.SystemClock;

import com.amap.api.location.AMapLocation;

public final class Utils {

    private Utils() {
    }

    /** Milliseconds since boot. */
    public static long getTimeBoot() {
        // Includes deep sleep and ignores wall-clock changes, so it suits intervals.
        return SystemClock.elapsedRealtime();
    }

    /**
     * A location is correct when it exists, has no error and lies on the globe away from (0, 0).
     */
    public static boolean locCorrect(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            return false;
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        // Exactly (0, 0) is rejected as a placeholder position; the range bounds are inclusive.
        return Math.abs(lat) <= 90 && Math.abs(lon) <= 180 && !(lat == 0 && lon == 0);
    }

    /** Distance in metres. */
    public static float dist(AMapLocation a, AMapLocation b) {
        float[] results = new float[1];
        // Computed on the WGS84 ellipsoid; both arguments must be non-null.
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), results);
        return results[0];
    }

    /** Text of an error code. */
    public static String getLocDetail(int errorCode) {
        switch (errorCode) {
            case 0:
                return "success";
            case 15:
                return "mock location";
            default:
                return "location error " + errorCode;
        }
    }
}
