/*
 * Stand-in for the velocity estimator of the GNSS engine, which is not part of this library. It
 * gives the seconds since its previous call (0 at first) and the number of signal records.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.support.security.gnssrtk.RtkSolM;

import java.util.List;

public class VelocityEstimator {
    private long lastTime;

    public double[] estimate(RtkSolM sol, long timeMillis, List<SignalEntry> signals) {
        double dt = lastTime == 0 ? 0 : (timeMillis - lastTime) / 1000.0;
        lastTime = timeMillis;
        return new double[]{dt, signals == null ? 0 : signals.size()};
    }
}
