/*
 * Turns location error codes and GPS time corrections into log lines under the tag ReportUtil:
 * errors at severe level, corrections at info.
 */
package com.autonavi.aps.amapapi.utils;

import android.content.Context;

import com.amap.location.support.log.ALLog;

/**
 * Reports location events; here they are logged.
 */
public final class ReportUtil {
    private static final String TAG = "ReportUtil";

    private ReportUtil() {
    }

    public static void reportLocError(Context context, int code) {
        ALLog.e(TAG, "location error " + code);
    }

    public static void reportCheckGPSTime(long gpsTime, long now) {
        ALLog.i(TAG, "gps time corrected: " + gpsTime + " at " + now);
    }
}
