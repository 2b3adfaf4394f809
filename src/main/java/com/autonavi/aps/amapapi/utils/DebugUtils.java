/*
 * Writes a debug message as an info log under the tag DebugUtils.
 */
package com.autonavi.aps.amapapi.utils;

import com.amap.location.support.log.ALLog;

public final class DebugUtils {

    private DebugUtils() {
    }

    public static void writeCat(String message) {
        ALLog.i("DebugUtils", message);
    }
}
