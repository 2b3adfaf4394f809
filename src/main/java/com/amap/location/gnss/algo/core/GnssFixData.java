package com.amap.location.gnss.algo.core;

import com.amap.location.support.bean.gnss.AmapSatellite;

import java.util.List;

/**
 * The outcome of one GNSS solve.
 */
public class GnssFixData {
    /** codes[0] is the solver status (1 = fix); the rest are solver details. */
    public int[] codes;
    /**
     * GnssFixTable and GnssRecordTable store these counts as shorts and fixStatus as a byte.
     */
    public int usedCount;
    public int satelliteCount;
    public int trackedCount;
    public int fixStatus;
    /** Sent only in test mode (GnssConfig.mode 2). */
    public String testInfo;
    public int[] satelliteIds;
    public List<AmapSatellite> satellites;
}
