package com.brivono;

/**
 * The number of satellites used in the device's last GNSS fix, as the location engine last saw
 * it.
 */
public class SatelliteCounter {
    private static final SatelliteCounter INSTANCE = new SatelliteCounter();
    /**
     * Volatile, so a count written on one thread is seen by readers on another. It is 0 until
     * first set.
     */
    private volatile int satelliteCount;

    public static SatelliteCounter getInstance() {
        return INSTANCE;
    }

    public int getSatelliteCount() {
        return satelliteCount;
    }

    public void setSatelliteCount(int satelliteCount) {
        this.satelliteCount = satelliteCount;
    }
}
