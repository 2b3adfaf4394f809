package com.amap.location.support.bean.gnss;

/**
 * One raw GNSS measurement as the platform reports it. Double.MAX_VALUE, Long.MAX_VALUE and -1
 * mark values the platform does not have, as noted per field.
 */
public class AmapGnssMeasurement {
    /**
     * Fields without a note carry no "not available" marker, so a 0 in them is a real value.
     */
    public int accumulatedDeltaRangeState;
    public double accumulatedDeltaRangeMeters;
    public double accumulatedDeltaRangeUncertaintyMeters;
    /** Double.MAX_VALUE when not available */
    public double automaticGainControlLevelDb;
    /** -1 when not available */
    public float carrierFrequencyHz;
    /** Long.MAX_VALUE when not available */
    public long carrierCycles;
    /** Double.MAX_VALUE when not available */
    public double carrierPhase;
    /** Double.MAX_VALUE when not available */
    public double carrierPhaseUncertainty;
    public double cn0DbHz;
    /**
     * Kept as text. MeasurementTable stores it as a string offset, which must be built before that
     * table is started.
     */
    public String codeType;
    public int constellationType;
    public int multipathIndicator;
    public double pseudorangeRateMetersPerSecond;
    public double pseudorangeRateUncertaintyMetersPerSecond;
    public long receivedSvTimeNanos;
    public long receivedSvTimeUncertaintyNanos;
    /** Double.MAX_VALUE when not available */
    public double snrInDb;
    public int state;
    public int svid;
    public double timeOffsetNanos;
}
