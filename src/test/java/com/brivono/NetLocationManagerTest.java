/*
 * Checks under Robolectric how NetLocationManager, started in battery-saving mode over a
 * DeviceLocationEngine, turns network-provider fixes into message 1 carrying an AMapLocation, and
 * how LocFilter's shake filter holds on to an accurate fix. The location tests expect a message
 * with what 27 only when a fix brings no address of its own, and they count those messages against
 * message 1. Each manager test first clears the static cache, so the fixes that one test delivers
 * cannot leak into the next.
 */
package com.brivono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.LocationManager;
import android.os.Bundle;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.autonavi.aps.amapapi.filters.LocFilter;
import com.autonavi.aps.amapapi.model.AMapLocationServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetLocationManagerTest extends DeviceFixture {

    private NetLocationManager startBatterySaving() {
        // lastLocation and lastLocationTime are static, so a fix cached by an earlier test in the
        // same JVM would otherwise carry over into this one.
        NetLocationManager.lastLocation = null;
        NetLocationManager.lastLocationTime = 0;
        NetLocationManager manager = new NetLocationManager(context, handler, new DeviceLocationEngine(context));
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        manager.start(option);
        return manager;
    }

    @Test
    public void networkFixArrivesWithAddressAsMessageOne() {
        startBatterySaving();
        Bundle extras = new Bundle();
        extras.putString("adcode", "110101");
        extras.putString("address", "1 Chang'an Ave");
        // The extras mimic a network provider that already knows the address. toAmapLocation
        // copies "adcode" and "address" from the extras into the AmapLocationNetwork.
        fix(LocationManager.NETWORK_PROVIDER, LAT, LON, false, extras);

        // The last message is read because other messages may be queued before message 1.
        Message message = messages.get(messages.size() - 1);
        assertEquals(1, message.what);
        AMapLocation location = (AMapLocation) message.obj;
        assertEquals("110101", location.getAdCode());
        assertEquals("1 Chang'an Ave", location.getAddress());
        assertTrue(location.isReversegeo());
        assertEquals("GCJ02", location.getCoordType());
        // The same instance must also be parcelled into the message data under "loc".
        assertSame(location, message.getData().getParcelable("loc"));
        // An address came with the fix, so no geocode request (27) may be sent.
        assertEquals(0, count(27));
    }

    @Test
    public void networkFixWithoutAddressAsksForGeocodeAndStopEndsDelivery() {
        NetLocationManager manager = startBatterySaving();
        // With null extras the fix has no address, so the manager sends one 27 request alongside
        // one message 1.
        fix(LocationManager.NETWORK_PROVIDER, 31.2304, 121.4737, false, null);
        assertEquals(1, count(27));
        assertEquals(1, count(1));

        manager.stop();
        // After stop, this second fix must leave the message 1 count at 1.
        fix(LocationManager.NETWORK_PROVIDER, 31.2304, 121.4737, false, null);
        assertEquals(1, count(1));
    }

    @Test
    public void restoredGeocodeLendsItsAddressToNetworkFixes() {
        NetLocationManager manager = startBatterySaving();
        // Once a geocode is restored, the next fix must take its adcode 110101 without sending a
        // 27 request.
        manager.restoreState(parcelled(geocode(39.9102, 116.4037)));
        fix(LocationManager.NETWORK_PROVIDER, LAT, LON, false, null);
        assertEquals("110101", delivered(1).get(0).getAdCode());
        assertEquals(0, count(27));
    }

    private static AMapLocationServer server(double accuracy, long time) {
        AmapLocationNetwork network = new AmapLocationNetwork();
        network.setLatitude(LAT);
        network.setLongitude(LON);
        network.setAccuracy((float) accuracy);
        network.setLocationUtcTime(time);
        // Type 6 matches DeviceLocationEngine.NETWORK_LOCATION_TYPE.
        network.setLocationType(6);
        network.setProvider("lbs");
        return new AMapLocationServer(network);
    }

    @Test
    public void shakeFilterKeepsGoodFixWhenAccuracyJumps() {
        LocFilter filter = new LocFilter();
        AMapLocationServer good = server(50, 1000);
        assertSame(good, filter.filterShake(good));
        AMapLocationServer bad = server(400, 2000);
        // Accuracy jumps from 50 to 400, so the filter returns the earlier fix instead, marked
        // with type 4.
        AMapLocationServer kept = filter.filterShake(bad);
        assertSame(good, kept);
        assertEquals(4, kept.getLocationType());
        AMapLocationServer better = server(40, 3000);
        // At 40, which is better than the kept 50, the new fix passes through unchanged.
        assertSame(better, filter.filterShake(better));
    }
}
