package com.amap.location.gnss.algo.core;

import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;

import java.util.List;

/**
 * One GNSS measurement event: the measurements, their clock and the times it arrived.
 */
public class AmapGnssMeasurementsEvent {
    /**
     * Public fields that are shared, not copied; every holder of this event sees the same list and
     * clock.
     */
    public List<AmapGnssMeasurement> measurementList;
    public AmapGnssClock clock;
    public long unixTimeMillis;
    public long tickTime;
    /** Set once the event has gone out in a report. */
    public boolean isUpLoad;
}
