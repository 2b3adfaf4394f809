/*
 * Base for Robolectric location tests: each test gets the application context, a LocationManager
 * with GPS and network providers enabled, and a main-looper handler whose messages are collected
 * for later inspection. fix pushes a simulated Location through the shadow manager and runs the
 * looper so anything it posts is recorded; delivered and count then filter those records by what.
 * The static cache in FusionLocation is cleared before each test.
 */
package com.brivono;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.SystemClock;

import com.amap.api.location.AMapLocation;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A device with GPS and network providers, a handler that keeps every message, and fixes to simulate. */
abstract class DeviceFixture {
    /**
     * The same point that LocationMathTest shows being shifted by OffsetUtil.
     */
    static final double LAT = 39.908692;
    static final double LON = 116.397477;

    final List<Message> messages = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The Looper recycles each message after handleMessage returns, so a copy is kept
            // instead of the original.
            messages.add(Message.obtain(msg));
        }
    };
    Context context;
    LocationManager locationManager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // These statics outlive a test, so without the reset a fix or geocode cached by an earlier
        // test would leak into the next.
        FusionLocation.lastLocation = null;
        FusionLocation.lastLocationTime = 0;
        FusionLocation.lastGeoLocation = null;
    }

    void fix(String provider, double lat, double lon, boolean mock, Bundle extras) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        location.setMock(mock);
        location.setExtras(extras);
        // The looper clock advances 3 seconds before each fix is delivered, so successive fixes
        // are spaced in time; the idle afterwards runs whatever the fix posted before fix returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<AMapLocation> delivered(int what) {
        List<AMapLocation> out = new ArrayList<>();
        for (Message m : messages) {
            if (m.what == what) {
                // obj is cast to AMapLocation for every message with this what, so any other
                // object there throws ClassCastException.
                out.add((AMapLocation) m.obj);
            }
        }
        return out;
    }

    int count(int what) {
        int n = 0;
        for (Message m : messages) {
            n += m.what == what ? 1 : 0;
        }
        return n;
    }

    /**
     * Writing the bundle to a Parcel and reading it back mirrors restored saved state, so
     * restoreState sees an unparcelled location rather than the original object.
     */
    static Bundle parcelled(AMapLocation geo) {
        Bundle state = new Bundle();
        state.putParcelable("loc", geo);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return restored;
    }

    static AMapLocation geocode(double lat, double lon) {
        AMapLocation geo = new AMapLocation("lbs");
        geo.setLatitude(lat);
        geo.setLongitude(lon);
        geo.setAdCode("110101");
        geo.setCity("Beijing");
        geo.setAddress("1 Chang'an Ave");
        return geo;
    }

}
