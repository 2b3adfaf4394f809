package com.autonavi.aps.amapapi.utils;

public final class DateUtil {
    /** The GPS week number wraps every 1024 weeks. */
    static final long ROLLOVER_MILLIS = 1024L * 7 * 24 * 3600 * 1000;
    private static final long YEAR_MILLIS = 365L * 24 * 3600 * 1000;

    private DateUtil() {
    }

    /**
     * Undoes GPS week rollovers: a fix time that lies whole rollover periods behind now, to within
     * offsetYear years, is moved forward by those periods. Any other time, or an offsetYear of 0
     * or less, is returned unchanged.
     */
    public static long getCorrectedGpsTime(long gpsTime, long now, int offsetYear) {
        if (offsetYear <= 0) {
            return gpsTime;
        }
        // A period is 7168 days; rounding counts from half a period up, e.g. a time 7168 days back
        // gives 1 and lands on now.
        long periods = Math.round((double) (now - gpsTime) / ROLLOVER_MILLIS);
        if (periods >= 1) {
            long corrected = gpsTime + periods * ROLLOVER_MILLIS;
            // Compared either side of now, e.g. offsetYear 1 allows 365 days.
            if (Math.abs(now - corrected) <= offsetYear * YEAR_MILLIS) {
                return corrected;
            }
        }
        return gpsTime;
    }
}
