/*
 * Checks that an AMapLocationStaticsEntity written to a Parcel and read back through its CREATOR
 * keeps its status, type, reason, address and stack fields, and that the durations derived from
 * its times come out as expected.
 */
package com.autonavi.aps.amapapi;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AMapLocationStaticsEntityTest {

    @Test
    public void parcelRoundTripKeepsEveryField() {
        AMapLocationStaticsEntity e = new AMapLocationStaticsEntity();
        e.setDNSStaus(AMapLocationStaticsEntity.SUCCESS_STATUS);
        e.setDominStatus(AMapLocationStaticsEntity.FAIL_STATUS);
        e.setLocationType(AMapLocationStaticsEntity.CONTINUE_LOCATE);
        e.setReason("timeout");
        e.setIP("10.0.0.1");
        e.setStartTime(1000);
        e.setEndTime(1350);
        e.setNetStartTime(2000);
        // Net end comes before net start here, and the test requires getNetUseTime to report 0
        // rather than a negative 500.
        e.setNetEndTime(1500);
        e.setStackType(AMapLocationStaticsEntity.IPV6);

        Parcel p = Parcel.obtain();
        e.writeToParcel(p, 0);
        // Rewinding to position 0 is required, because after writing the position sits at the end
        // of the data and createFromParcel reads from the current position.
        p.setDataPosition(0);
        AMapLocationStaticsEntity r = AMapLocationStaticsEntity.CREATOR.createFromParcel(p);
        p.recycle();

        assertEquals("SUCCESS", r.getDNSStaus());
        assertEquals("FAIL", r.getDominStatus());
        assertEquals("conitue", r.getLocationType());
        assertEquals("timeout", r.getReason());
        assertEquals("10.0.0.1", r.getIP());
        assertEquals("v6", r.getStackType());
        // Derived from the two times: 1350 - 1000 = 350.
        assertEquals(350, r.getContinueTime());
        assertEquals(0, r.getNetUseTime());
    }
}
