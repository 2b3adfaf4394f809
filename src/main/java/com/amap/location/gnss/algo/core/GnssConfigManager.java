package com.amap.location.gnss.algo.core;

/**
 * Holds the record value sent with each GNSS record report.
 */
public class GnssConfigManager {
    private static final GnssConfigManager INSTANCE = new GnssConfigManager();
    /**
     * Volatile, so a value set on one thread is seen by the next read on any thread. It starts at
     * 0.
     */
    private volatile int recordValue;

    public static GnssConfigManager getInstance() {
        return INSTANCE;
    }

    public int getRecordValue() {
        return recordValue;
    }

    public void setRecordValue(int recordValue) {
        this.recordValue = recordValue;
    }
}
