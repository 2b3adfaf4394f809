/*
 * Stand-in for the state feature extractor of the GNSS engine, which is not part of this library.
 * It gives 17 values: the last location and its move since the previous call (kept in position),
 * its accuracy and speed, the clock's discontinuity count and the call count, then zeros.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.location.AmapLocation;

import java.util.List;

public class StateFeatures {

    public static double[] extract(List<AmapGnssMeasurement> measurements, AmapGnssClock clock, int callCount,
                                   AmapLocation last, double[] position) {
        double[] f = new double[17];
        if (last != null) {
            f[0] = last.getLatitude();
            f[1] = last.getLongitude();
            f[2] = position[0] == 0 && position[1] == 0 ? 0 : last.getLatitude() - position[0];
            f[3] = position[0] == 0 && position[1] == 0 ? 0 : last.getLongitude() - position[1];
            f[4] = last.getAccuracy();
            f[5] = last.getSpeed();
            position[0] = last.getLatitude();
            position[1] = last.getLongitude();
        }
        f[6] = clock == null ? 0 : clock.hardwareClockDiscontinuityCount;
        f[7] = callCount;
        f[8] = measurements.size();
        return f;
    }
}
