/*
 * Pins the coordinate offset and the GPS time correction with fixed inputs: points in China move
 * by hundreds of metres, a point elsewhere comes back as the very same object, and a rollover gap
 * is removed only when the offset-years argument allows it.
 */
package com.autonavi.aps.amapapi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.amap.api.location.DPoint;

import org.junit.Test;

public class LocationMathTest {

    @Test
    public void offsetConvertsChinesePointsOnly() {
        DPoint beijing = OffsetUtil.offset(null, new DPoint(39.908692, 116.397477));
        assertEquals(39.910095, beijing.getLatitude(), 1e-6);
        assertEquals(116.403721, beijing.getLongitude(), 1e-6);
        DPoint shanghai = OffsetUtil.offset(null, new DPoint(31.2304, 121.4737));
        assertEquals(31.228458, shanghai.getLatitude(), 1e-6);
        assertEquals(121.478223, shanghai.getLongitude(), 1e-6);
        DPoint paris = new DPoint(48.8566, 2.3522);
        // assertSame rather than assertEquals: a point outside China must be returned unchanged as
        // the same instance.
        assertSame(paris, OffsetUtil.offset(null, paris));
    }

    @Test
    public void gpsTimeRolloverIsUndoneWithinOffsetYears() {
        long now = 1704067200000L;
        long rolledBack = now - DateUtil.ROLLOVER_MILLIS;
        assertEquals(now, DateUtil.getCorrectedGpsTime(rolledBack, now, 1));
        // With offset years 0 no correction is made, so the rolled-back time passes straight
        // through.
        assertEquals(rolledBack, DateUtil.getCorrectedGpsTime(rolledBack, now, 0));
        long twoYearsOff = now - 2L * 365 * 24 * 3600 * 1000;
        assertEquals(twoYearsOff, DateUtil.getCorrectedGpsTime(twoYearsOff, now, 1));
        long rolledAndLate = rolledBack - 2L * 365 * 24 * 3600 * 1000;
        // A rollover gap plus two more years is left as is, so the test requires the correction
        // only when removing one rollover brings the time within the allowed years of now.
        assertEquals(rolledAndLate, DateUtil.getCorrectedGpsTime(rolledAndLate, now, 1));
    }
}
