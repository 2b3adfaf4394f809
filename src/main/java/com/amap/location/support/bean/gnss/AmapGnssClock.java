package com.amap.location.support.bean.gnss;

/**
 * The GNSS receiver clock of a measurement event. Double.MAX_VALUE, Long.MAX_VALUE and -1 mark
 * values the platform does not have, as noted per field.
 */
public class AmapGnssClock {
    /** Double.MAX_VALUE when not available */
    public double biasNanos;
    /** -1 when not available */
    public double biasUncertaintyNanos;
    /** Double.MAX_VALUE when not available */
    public double driftNanosPerSecond;
    /** -1 when not available */
    public double driftUncertaintyNanosPerSecond;
    /** Long.MAX_VALUE when not available */
    public long fullBiasNanos;
    /**
     * No "not available" marker is noted for this field, so 0 is a real count.
     */
    public int hardwareClockDiscontinuityCount;
    /** -1 when not available */
    public int leapSecond;
    public long timeNanos;
    /** -1 when not available */
    public double timeUncertaintyNanos;
    /** 0 when not available */
    public long elapsedRealtimeNanos;
    /** 0 when not available */
    public double elapsedRealtimeUncertaintyNanos;

    public boolean hasElapsedRealtimeNanos() {
        // Uses > 0 because 0 marks the value as missing; a negative value also reads as missing.
        return elapsedRealtimeNanos > 0;
    }

    public boolean hasElapsedRealtimeUncertaintyNanos() {
        // Same rule as above: only a positive uncertainty counts as present.
        return elapsedRealtimeUncertaintyNanos > 0;
    }
}
