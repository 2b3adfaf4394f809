/*
 * Stand-in for the GNSS positioning engine, which is not part of this library and would outgrow
 * all its callers. It computes a plain result from the event it is given, so every solver status
 * the reporter handles can be reached from the input:
 *   no clock -9; no measurements -2; fewer than 4 usable measurements (cn0 > 0) -3;
 *   clock without full bias (Long.MAX_VALUE) 0; otherwise 1 (fix).
 * The solution holds: usable share, mean cn0, clock bias, clock drift, usable count, measurement
 * count.
 */
package com.amap.location.gnss.algo.core;

import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.security.gnssrtk.RtkSolM;

public class GnssSolver {
    public static double[] solution = new double[6];
    public static RtkSolM rtkSol = new RtkSolM();

    public static GnssFixData solve(int mode, long nowMillis, AmapGnssMeasurementsEvent event, Object corrections,
                                    Object ephemeris, boolean flag, int option, double[] inOut) {
        GnssFixData fix = new GnssFixData();
        int size = event.measurementList == null ? 0 : event.measurementList.size();
        int usable = 0;
        double cn0Sum = 0;
        for (int i = 0; i < size; i++) {
            AmapGnssMeasurement m = event.measurementList.get(i);
            if (m != null && m.cn0DbHz > 0) {
                usable++;
                cn0Sum += m.cn0DbHz;
            }
        }
        int status;
        if (event.clock == null) {
            status = -9;
        } else if (size == 0) {
            status = -2;
        } else if (usable < 4) {
            status = -3;
        } else if (event.clock.fullBiasNanos == Long.MAX_VALUE) {
            status = 0;
        } else {
            status = 1;
        }
        fix.codes = new int[]{status, usable};
        fix.usedCount = status == 1 ? usable : 0;
        fix.satelliteCount = size;
        fix.trackedCount = usable;
        fix.fixStatus = status;
        solution = new double[]{size == 0 ? 0 : (double) usable / size, usable == 0 ? 0 : cn0Sum / usable,
                event.clock == null ? 0 : event.clock.biasNanos, event.clock == null ? 0 : event.clock.driftNanosPerSecond,
                usable, size};
        rtkSol = new RtkSolM();
        return fix;
    }
}
