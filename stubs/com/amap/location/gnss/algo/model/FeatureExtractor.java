/*
 * Stand-in for the measurement feature extractor and classifier of the GNSS engine, which is not
 * part of this library. extract gives 7 plain statistics of the measurements; classify gives 1
 * when their mean cn0 is 30 dB-Hz or more, 0 below, -1 when no measurement is usable.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.gnss.AmapSatellite;

import java.util.List;

public class FeatureExtractor {

    /** count, usable count, mean, min and max cn0, multipath share, satellites in view */
    public static double[] extract(List<AmapGnssMeasurement> measurements, List<AmapSatellite> gnssStatus) {
        double count = 0, usable = 0, sum = 0, min = 0, max = 0, multipath = 0;
        for (AmapGnssMeasurement m : measurements) {
            if (m == null) {
                continue;
            }
            count++;
            if (m.multipathIndicator == 1) {
                multipath++;
            }
            if (m.cn0DbHz > 0) {
                min = usable == 0 ? m.cn0DbHz : Math.min(min, m.cn0DbHz);
                max = Math.max(max, m.cn0DbHz);
                sum += m.cn0DbHz;
                usable++;
            }
        }
        return new double[]{count, usable, usable == 0 ? 0 : sum / usable, min, max, count == 0 ? 0 : multipath / count,
                gnssStatus == null ? 0 : gnssStatus.size()};
    }

    public static int classify(List<AmapGnssMeasurement> measurements) {
        double[] f = extract(measurements, null);
        if (f[1] == 0) {
            return -1;
        }
        return f[2] >= 30 ? 1 : 0;
    }
}
