package com.amap.location.support;

/**
 * The platform clock: wall-clock time and the monotonic time since start, both in milliseconds.
 */
public class PlatformStatus {

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long getElapsedRealtime() {
        // Truncates nanoTime to whole milliseconds; for example, 2,999,999 ns gives 2. Its origin
        // is arbitrary, so only differences between two readings mean anything.
        return System.nanoTime() / 1000000L;
    }
}
