/*
 * Drives FusionLocation with simulated fixes from DeviceFixture and checks what it posts to the
 * handler: messages with what 23 carry the AMapLocation, and what-24 messages are counted. Tests
 * cover the coordinate offset applied to a GPS fix, dropping and then reporting mocked fixes, the
 * shake filter, reuse of a restored geocode for nearby fixes, stop, and the empty source.
 */
package com.brivono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.location.LocationManager;
import android.os.Bundle;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FusionLocationTest extends DeviceFixture {
    FusionLocation fusion;

    @Before
    public void createSource() {
        // A new source per test, fed by a DeviceLocationEngine on the fixture context.
        fusion = new FusionLocation(context, handler, new DeviceLocationEngine(context));
    }

    @Test
    public void gpsFixInChinaArrivesOffsetToGcj02() {
        fusion.start(new AMapLocationClientOption());
        fix(LocationManager.GPS_PROVIDER, LAT, LON, false, null);

        AMapLocation location = delivered(23).get(0);
        // The same values LocationMathTest expects from OffsetUtil for this point, so the fix
        // arrives already offset.
        assertEquals(39.910095, location.getLatitude(), 1e-5);
        assertEquals(116.403721, location.getLongitude(), 1e-5);
        assertEquals("GCJ02", location.getCoordType());
        assertEquals(0, location.getErrorCode());
        // Location type is 1 for a GPS fix, and one what-24 message accompanies it; none appears
        // when a restored geocode lies near the fix.
        assertEquals(1, location.getLocationType());
        assertEquals(1, count(24));
        // The first recorded message also carries the offset latitude in its data bundle under
        // "lat".
        assertEquals(39.910095, messages.get(0).getData().getDouble("lat"), 1e-5);
    }

    @Test
    public void mockedFixesAreDroppedThenReportedAsErrorFifteen() {
        fusion.start(new AMapLocationClientOption());
        for (int i = 0; i < 5; i++) {
            // Five mocked fixes lead to a single delivery: error 15 with latitude 0 and the mock
            // flag set.
            fix(LocationManager.GPS_PROVIDER, LAT, LON, true, null);
        }
        List<AMapLocation> sent = delivered(23);
        assertEquals(1, sent.size());
        assertEquals(15, sent.get(0).getErrorCode());
        assertEquals(0.0, sent.get(0).getLatitude(), 0);
        assertTrue(sent.get(0).isMock());

        // Clearing first makes the next delivery the first entry.
        messages.clear();
        AMapLocationClientOption allowMock = new AMapLocationClientOption();
        allowMock.setMockEnable(true);
        // Once updateOption enables mocks, a mocked fix is delivered with error 0 and still
        // flagged as mock.
        fusion.updateOption(allowMock);
        fix(LocationManager.GPS_PROVIDER, LAT, LON, true, null);
        assertEquals(0, delivered(23).get(0).getErrorCode());
        assertTrue(delivered(23).get(0).isMock());
    }

    @Test
    public void shakeFilterHoldsBackAJumpAfterThreeFixes() {
        fusion.start(new AMapLocationClientOption());
        // The filter runs from the fourth valid fix on; the fix after that is its first baseline.
        for (int i = 0; i < 5; i++) {
            fix(LocationManager.GPS_PROVIDER, LAT, LON, false, null);
        }
        // A 0.5 degree latitude jump is about 55 km.
        fix(LocationManager.GPS_PROVIDER, LAT + 0.5, LON, false, null);
        List<AMapLocation> sent = delivered(23);
        assertEquals(6, sent.size());
        // The sixth fix is still delivered but repeats the fifth's latitude, so the jump is held
        // back.
        assertEquals(sent.get(4).getLatitude(), sent.get(5).getLatitude(), 1e-9);
    }

    @Test
    public void restoredGeocodeLendsItsAddressToNearFixes() {
        // State is restored before start; the geocode lies about 12 m from the offset fix at
        // 39.910095, 116.403721.
        fusion.restoreState(parcelled(geocode(39.9102, 116.4037)));
        fusion.start(new AMapLocationClientOption());

        fix(LocationManager.GPS_PROVIDER, LAT, LON, false, null);
        AMapLocation near = delivered(23).get(0);
        assertEquals("110101", near.getAdCode());
        assertEquals("1 Chang'an Ave", near.getAddress());
        assertTrue(near.isReversegeo());
        assertEquals(0, count(24));

        messages.clear();
        // 0.01 degree north is about 1.1 km; this fix gets no restored address and a what-24
        // message follows instead.
        fix(LocationManager.GPS_PROVIDER, LAT + 0.01, LON, false, null);
        AMapLocation far = delivered(23).get(0);
        assertEquals("", far.getAdCode());
        assertFalse(far.isReversegeo());
        assertEquals(1, count(24));
    }

    @Test
    public void stopEndsDelivery() {
        fusion.start(new AMapLocationClientOption());
        fusion.stop();
        fix(LocationManager.GPS_PROVIDER, LAT, LON, false, null);
        // After stop the simulated fix leads to no message at all.
        assertTrue(messages.isEmpty());
    }

    @Test
    public void emptySourceDoesNothing() {
        // Each LocationSource call on EMPTY must return without throwing; the final assertion only
        // gives the test a check to end on.
        LocationSource empty = NullLocationCallback.EMPTY;
        empty.start(new AMapLocationClientOption());
        empty.updateOption(new AMapLocationClientOption());
        empty.restoreState(new Bundle());
        empty.stop();
        assertNotNull(empty);
    }
}
