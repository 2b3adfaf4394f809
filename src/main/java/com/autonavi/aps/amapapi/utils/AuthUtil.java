package com.autonavi.aps.amapapi.utils;

/**
 * Settings the location service pushes to the client; these are their defaults.
 */
public final class AuthUtil {

    private AuthUtil() {
    }

    /** Whether fix times are checked for GPS week rollover. */
    public static boolean isNeedCheckGpsTime() {
        // Fixed to true here, so the check always runs.
        return true;
    }

    /** How many years a corrected fix time may lie from now. */
    public static int getCheckGPSTimeOffsetYear() {
        return 1;
    }

    /** Whether a fix of this time may be reused from the cache. */
    public static boolean isCacheAble(long fixTime) {
        // fixTime is not read; every time counts as cacheable.
        return true;
    }
}
