package com.brivono;

/**
 * The latest motion values from the device's sensors, as the location engine last read them;
 * null until it has read any.
 */
public class SensorSnapshot {
    /**
     * Volatile, so readers see a newly set snapshot at once. The fields are final, so a snapshot
     * never changes after construction.
     */
    private static volatile SensorSnapshot latest;

    /** metres */
    public final double altitude;
    private final float bearing;
    private final double speed;

    public SensorSnapshot(double altitude, float bearing, double speed) {
        this.altitude = altitude;
        this.bearing = bearing;
        this.speed = speed;
    }

    public static SensorSnapshot getLatest() {
        return latest;
    }

    /**
     * Null is accepted and makes getLatest return null again.
     */
    public static void setLatest(SensorSnapshot snapshot) {
        latest = snapshot;
    }

    /** degrees */
    public float getBearing() {
        return bearing;
    }

    /** m/s */
    public double getSpeed() {
        return speed;
    }
}
