/*
 * Produces network location fixes and forwards them to a Handler as messages. start builds a
 * GpsProvider whose callbacks go through a ForwardingListener and registers it with the
 * LocationEngine; each result then goes through handleNetLocation. That method wraps the result,
 * handles mocked fixes, and adds sensor values, satellite count, coordinate offset and GPS time
 * correction. It then applies a shake filter, caches the fix, requests or borrows a
 * reverse-geocoded address, and finally dispatches. The last fix and its boot time, and the last
 * geocoded location, are static and shared by all instances; geocode requests and dispatched fixes
 * leave as Handler messages 27 and 1. The option field is null until start or updateOption sets
 * it, and the result path reads it.
 */
package com.brivono;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.DPoint;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.autonavi.aps.amapapi.filters.LocFilter;
import com.autonavi.aps.amapapi.model.AMapLocationServer;
import com.autonavi.aps.amapapi.utils.AuthUtil;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.DateUtil;
import com.autonavi.aps.amapapi.utils.DebugUtils;
import com.autonavi.aps.amapapi.utils.OffsetUtil;
import com.autonavi.aps.amapapi.utils.ReportUtil;
import com.autonavi.aps.amapapi.utils.SPUtil;
import com.autonavi.aps.amapapi.utils.Utils;

public class NetLocationManager implements LocationSource {
    private final LocationEngine engine;
    Handler handler;
    /**
     * Boot-clock time in ms (from Utils.getTimeBoot) at which lastLocation was stored.
     */
    static long lastLocationTime = 0;
    static Object lastLocationLock = new Object();
    AMapLocationClientOption option;
    static AMapLocation lastLocation;
    private Context context;
    LocFilter locFilter = null;
    /**
     * Count of correct fixes since the last stop; the shake filter applies only once it reaches 3.
     */
    private int locationCount = 0;
    /**
     * Boot-clock time of the last geocode request sent; start reloads it from preferences.
     */
    static long lastGeoTime = 0;
    /**
     * A cached geocoded address is copied onto a fix only when the fix lies closer than this
     * distance, as measured by Utils.dist; restoreState can override it.
     */
    int maxGeoDistance = 240;
    /**
     * A new geocode request goes out only when the fix is farther than this distance from the last
     * geocoded location.
     */
    int minGeoDistance = 80;
    /**
     * Last geocoded location, set by restoreState and cleared by updateOption when the geo
     * language changes; reads and writes take geoLock.
     */
    private static volatile AMapLocation lastGeoLocation;
    Object geoLock = new Object();
    AMapLocation lastCorrectLocation = null;
    Object lastCorrectLock = new Object();
    ForwardingListener listener;
    private GpsProvider provider;
    /**
     * Satellite count from the latest fix; provider-disabled and status callbacks reset it to 0.
     */
    private int satellites = 0;
    AMapLocationClientOption.GeoLanguage geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT;
    /**
     * Mocked fixes dropped in a row; any non-mocked fix resets it to 0.
     */
    int mockCount = 0;

    /**
     * Relays provider callbacks to its owner. After clear() the owner is null, so callbacks that
     * arrive after stop do nothing.
     */
    static class ForwardingListener extends LocationCallback {
        private NetLocationManager owner;

        ForwardingListener(NetLocationManager owner) {
            this.owner = owner;
        }

        void clear() {
            this.owner = null;
        }

        @Override
        public void onLocationChanged(AmapLocation location) {
        }

        /**
         * Any throwable is swallowed so a failure in the handler does not reach the provider.
         */
        @Override
        public void onProviderDisabled(String provider) {
            try {
                NetLocationManager manager = this.owner;
                if (manager != null) {
                    NetLocationManager.handleProviderDisabled(manager, provider);
                }

            } catch (Throwable e) {
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status) {
            try {
                NetLocationManager manager = this.owner;
                if (manager != null) {
                    NetLocationManager.handleStatusChanged(manager, provider, status, null);
                }

            } catch (Throwable e) {
            }
        }

        /**
         * Unlike the other callbacks this one has no try block; handleNetLocation catches failures
         * inside its own processing.
         */
        @Override
        public void onLocationResult(AmapLocation location, long code, String errorInfo, String detail) {
            NetLocationManager manager = this.owner;
            if (manager != null) {
                NetLocationManager.handleNetLocation(manager, location, code, errorInfo, detail);
            }

        }
    }

    /**
     * The option stays null here; start or updateOption must set it before any result is handled.
     */
    public NetLocationManager(Context context, Handler handler, LocationEngine engine) {
        this.context = context;
        this.handler = handler;
        this.engine = engine;
        this.locFilter = new LocFilter();
    }

    /**
     * Sends only in Battery_Saving mode with a non-null handler, as message 1 carrying the
     * location both as obj and under the bundle key "loc"; in any other mode nothing is sent.
     */
    private void dispatchLocation(AMapLocation location) {
        // Mock-rejected results (error 15) are only delivered in battery-saving mode
        if (location.getErrorCode() != 15 || AMapLocationClientOption.AMapLocationMode.Battery_Saving.equals(this.option.getLocationMode())) {
            if (this.option.getLocationMode().equals(AMapLocationClientOption.AMapLocationMode.Battery_Saving) && this.handler != null) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putParcelable("loc", location);
                message.setData(bundle);
                message.obj = location;
                message.what = 1;
                this.handler.sendMessage(message);
            }

        }
    }

    /**
     * Inside China with offset enabled, coordinates are converted and labelled GCJ02; otherwise
     * they stay as they are and are labelled WGS84. If anything throws, the fix is also labelled
     * WGS84 with offset false.
     */
    private void applyCoordinateOffset(AMapLocation location) {
        try {
            if (CoreUtil.isChina(location.getLatitude(), location.getLongitude()) && this.option.isOffset()) {
                DPoint point = OffsetUtil.offset(this.context, new DPoint(location.getLatitude(), location.getLongitude()));
                location.setLatitude(point.getLatitude());
                location.setLongitude(point.getLongitude());
                location.setOffset(this.option.isOffset());
                location.setCoordType("GCJ02");
            } else {
                location.setOffset(false);
                location.setCoordType("WGS84");
            }
        } catch (Throwable e) {
            location.setOffset(false);
            location.setCoordType("WGS84");
        }

    }

    /**
     * Static so the listener can call it with its owner. Message 25 is removed first so a pending
     * message of that kind does not act on this result. Any throwable is reported, and the fix is
     * then not dispatched.
     */
    static void handleNetLocation(NetLocationManager manager, AmapLocation location, long code, String errorInfo, String detail) {
        Handler handler = manager.handler;
        if (handler != null) {
            handler.removeMessages(25);
        }

        if (location != null) {
            try {
                AMapLocationServer server;
                // The network-specific constructor is used only when an address is wanted and the
                // result came from the network.
                if (location instanceof AmapLocationNetwork && manager.option.isNeedAddress()) {
                    server = new AMapLocationServer((AmapLocationNetwork) location);
                } else {
                    server = new AMapLocationServer(location);
                }

                // The reverse-geocode flag follows the area code: true only when one is present.
                if (TextUtils.isEmpty(server.getAdCode())) {
                    server.setReversegeo(false);
                } else {
                    server.setReversegeo(true);
                }

                server.setLocationType(location);
                server.setAMapErrorCode(errorInfo, (int) code);
                if (!TextUtils.isEmpty(detail)) {
                    server.setLocationDetail(detail);
                } else {
                    // Without a detail text from the provider, one is derived from the error code.
                    server.setLocationDetail(Utils.getLocDetail(server.getErrorCode()));
                }

                // A non-zero diagnosis type marks the fix as mocked, with trusted level 4.
                if (location.getDiagnosisType() != 0) {
                    server.setMock(true);
                    server.setTrustedLevel(4);
                    if (!manager.option.isMockEnable()) {
                        // Mocked fixes are dropped silently a few times before an error is reported
                        // Mock-rejection cutoff: the first four mocked fixes in a row (counts 0 to
                        // 3) are dropped without dispatch; from the fifth on, each one is reported
                        // as error 15 with position, speed, accuracy, bearing and extras zeroed.
                        if (manager.mockCount > 3) {
                            ReportUtil.reportLocError(null, 2152);
                            server.setErrorCode(15);
                            server.setLocationDetail("GpsLocation has been mocked!#1501");
                            server.setLatitude(0.0D);
                            server.setLongitude(0.0D);
                            server.setAltitude(0.0D);
                            server.setSpeed(0.0F);
                            server.setAccuracy(0.0F);
                            server.setBearing(0.0F);
                            server.setExtras(null);
                            manager.dispatchLocation(server);
                            return;
                        }

                        manager.mockCount++;
                        return;
                    }
                } else {
                    // A genuine fix restarts the mock allowance, so the next mocked run again gets
                    // four silent drops.
                    manager.mockCount = 0;
                }

                // With sensors enabled and a snapshot available, sensor altitude, bearing and
                // speed replace the provider's values.
                SensorSnapshot snapshot = SensorSnapshot.getLatest();
                if (manager.option.isSensorEnable() && snapshot != null) {
                    server.setAltitude(snapshot.altitude);
                    server.setBearing(snapshot.getBearing());
                    server.setSpeed((float) snapshot.getSpeed());
                }

                // The count is stored on the manager as well so provider-disabled and status
                // callbacks can reset it.
                manager.satellites = SatelliteCounter.getInstance().getSatelliteCount();
                server.setSatellites(manager.satellites);
                manager.applyCoordinateOffset(server);

                try {
                    // 4 or more satellites gives status 1, 0 gives -1 and 1 to 3 gives 0; for
                    // example 2 satellites gives 0.
                    if (manager.satellites >= 4) {
                        server.setGpsAccuracyStatus(1);
                    } else if (manager.satellites == 0) {
                        server.setGpsAccuracyStatus(-1);
                    } else {
                        server.setGpsAccuracyStatus(0);
                    }
                } catch (Throwable e) {
                }

                // The time is replaced only when DateUtil returns a different value, and each such
                // correction is reported with the raw GPS time and the current time.
                if (Utils.locCorrect(server) && AuthUtil.isNeedCheckGpsTime()) {
                    long gpsTime = server.getTime();
                    long now = System.currentTimeMillis();
                    long correctedTime = DateUtil.getCorrectedGpsTime(gpsTime, now, AuthUtil.getCheckGPSTimeOffsetYear());
                    if (correctedTime != gpsTime) {
                        server.setTime(correctedTime);
                        ReportUtil.reportCheckGPSTime(gpsTime, now);
                    }
                }

                // The first three correct fixes after stop bypass the filter. Negative or
                // Float.MAX_VALUE accuracy and speed become 0 before filtering, and the filter's
                // return value replaces server.
                if (Utils.locCorrect(server) && manager.locationCount >= 3) {
                    if (server.getAccuracy() < 0.0F || server.getAccuracy() == Float.MAX_VALUE) {
                        server.setAccuracy(0.0F);
                    }

                    if (server.getSpeed() < 0.0F || server.getSpeed() == Float.MAX_VALUE) {
                        server.setSpeed(0.0F);
                    }

                    server = manager.locFilter.filterShake(server);
                }

                if (Utils.locCorrect(server)) {
                    // lastLocation and lastLocationTime are static and shared by all instances;
                    // they are written together under the lock. start reads them
                    // to replay a fix that is at most 5000 ms old.
                    synchronized (lastLocationLock) {
                        lastLocationTime = Utils.getTimeBoot();
                        lastLocation = server.clone();
                    }

                    // Counts only correct fixes, so failed results do not bring the shake filter
                    // forward.
                    ++manager.locationCount;
                }

                // Without an area code, a geocode request may be sent, and an address is borrowed
                // from the cached geocoded location when the fix is within maxGeoDistance. With
                // 240, a fix 100 away gets the address and reversegeo true; one 300 away gets
                // reversegeo false.
                if (manager.option.isNeedAddress() && TextUtils.isEmpty(server.getAdCode())) {
                    manager.sendGeoRequest(server);
                    synchronized (manager.geoLock) {
                        AMapLocation cached = lastGeoLocation;
                        if (cached != null && manager.option.isNeedAddress()) {
                            if (Utils.dist(server, cached) < manager.maxGeoDistance) {
                                CoreUtil.transformAddress(server, cached);
                                server.setReversegeo(true);
                            } else {
                                server.setReversegeo(false);
                            }
                        }
                    }
                }

                try {
                    if (Utils.locCorrect(server)) {
                        // A private copy is kept under its own lock; stop clears it.
                        synchronized (manager.lastCorrectLock) {
                            manager.lastCorrectLocation = server.clone();
                        }
                    }
                } catch (Throwable e) {
                    CoreUtil.reportError(e, "NetLocation", "onLocationChangedLast");
                }

                manager.dispatchLocation(server);
            } catch (Throwable e) {
                CoreUtil.reportError(e, "NetLocation", "onLocationChanged");
            }

        }
    }

    /**
     * Only the provider named "lbs", in any letter case, resets the satellite count.
     */
    static void handleProviderDisabled(NetLocationManager manager, String provider) {
        try {
            if ("lbs".equalsIgnoreCase(provider)) {
                manager.satellites = 0;
            }
        } catch (Throwable e) {
        }
    }

    /**
     * A status of 0 resets the satellite count; other status values are ignored.
     */
    static void handleStatusChanged(NetLocationManager manager, String provider, int status, Bundle extras) {
        if (status == 0) {
            try {
                manager.satellites = 0;
            } catch (Throwable e) {
            }
        }
    }

    /**
     * A null option becomes a default one. Then a recent cached fix is replayed, a listener and
     * provider are created if needed, and the provider is registered with the engine on every
     * call. Failures after the preference read are logged and reported, not thrown.
     */
    @Override
    public void start(AMapLocationClientOption clientOption) {
        this.option = clientOption;
        if (clientOption == null) {
            this.option = new AMapLocationClientOption();
        }

        try {
            // The current lastGeoTime is the fallback when the preference is missing.
            lastGeoTime = SPUtil.getPrefsLong(this.context, "pref", "lagt", lastGeoTime);
        } catch (Throwable e) {
        }

        try {
            // Replay a recent cached fix right away
            synchronized (lastLocationLock) {
                // The cached fix is replayed only if it is correct, no more than 5000 ms old, and
                // either mocks are allowed or it is not mocked.
                if (Utils.getTimeBoot() - lastLocationTime <= 5000L && Utils.locCorrect(lastLocation) && (this.option.isMockEnable() || !lastLocation.isMock())) {
                    this.dispatchLocation(lastLocation);
                }
            }

            if (this.listener == null) {
                this.listener = new ForwardingListener(this);
            }

            // Provider settings are captured only when the provider is first created. A later
            // updateOption does not reconfigure an existing provider.
            if (this.provider == null) {
                this.provider = new GpsProvider();
                this.provider.setRequestType(1);
                this.provider.setCallback(this.listener);
                this.provider.setDistanceFilter(this.option.getDeviceModeDistanceFilter());
                // HTTPS maps to protocol 1 and anything else to 0.
                this.provider.setProtocol(this.option.getLocationProtocol().equals(AMapLocationClientOption.AMapLocationProtocol.HTTPS) ? 1 : 0);
                this.provider.setInterval(this.option.getInterval());
                // English maps to language 2 and every other geo language to 1.
                this.provider.setLanguage(this.option.getGeoLanguage().equals(AMapLocationClientOption.GeoLanguage.EN) ? 2 : 1);
                this.provider.setEnabled(true);
                this.provider.setSensorEnable(this.option.isSensorEnable());
                this.provider.setNeedAddress(this.option.isNeedAddress());
                this.provider.setHttpTimeout(this.option.getHttpTimeOut());
            }

            this.engine.requestUpdates(this.provider);
        } catch (Throwable e) {
            DebugUtils.writeCat("NetLocation | requestLocationUpdates error: " + e.getMessage());
            CoreUtil.reportError(e, "NetLocation", "requestLocationUpdates part2");
        }
    }

    /**
     * A null option becomes a default one. Leaving Battery_Saving mode removes any pending message
     * 25.
     */
    @Override
    public void updateOption(AMapLocationClientOption clientOption) {
        if (clientOption == null) {
            clientOption = new AMapLocationClientOption();
        }

        this.option = clientOption;
        if (clientOption.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Battery_Saving && this.handler != null) {
            this.handler.removeMessages(25);
        }

        // A change of geo language drops the cached geocoded location, so an address in the old
        // language is not reused.
        if (this.geoLanguage != this.option.getGeoLanguage()) {
            synchronized (this.geoLock) {
                lastGeoLocation = null;
            }
        }

        this.geoLanguage = this.option.getGeoLanguage();
    }

    /**
     * Unregisters only when both listener and provider exist, and clears the listener so late
     * callbacks are dropped. It resets the counters, the shake filter and the last correct fix.
     * The static last fix and geocoded location survive, so a restart within 5000 ms can replay
     * the fix.
     */
    @Override
    public void stop() {
        try {
            if (this.listener != null && this.provider != null) {
                this.engine.removeUpdates(this.provider);
                this.listener.clear();
                this.listener = null;
                this.provider = null;
            }
        } catch (Throwable e) {
        }

        try {
            if (this.handler != null) {
                this.handler.removeMessages(25);
            }
        } catch (Throwable e) {
        }

        this.satellites = 0;
        this.locationCount = 0;
        this.mockCount = 0;
        this.locFilter.reset();
        this.lastCorrectLocation = null;
    }

    /**
     * Does nothing for an incorrect fix or a null handler. Otherwise it sends message 27 subject
     * to the interval and distance checks below.
     */
    void sendGeoRequest(AMapLocation location) {
        if (Utils.locCorrect(location)) {
            if (this.handler != null) {
                long timeBoot = Utils.getTimeBoot();
                // With an interval of 8000 ms or less, the request always goes out. Otherwise it
                // goes out only when more than interval minus 8000 ms have passed since the last
                // request; with a 10000 ms interval that means 2000 ms.
                if (this.option.getInterval() <= 8000L || timeBoot - lastGeoTime > this.option.getInterval() - 8000L) {
                    // The request carries latitude, longitude, the offset flag, accuracy as
                    // "radius", the fix time and the location type.
                    Bundle data = new Bundle();
                    data.putDouble("lat", location.getLatitude());
                    data.putDouble("lon", location.getLongitude());
                    data.putBoolean("isOffset", location.isOffset());
                    data.putFloat("radius", location.getAccuracy());
                    data.putLong("time", location.getTime());
                    data.putInt("locationType", location.getLocationType());
                    Message msg = Message.obtain();
                    msg.setData(data);
                    msg.what = 27;
                    synchronized (this.geoLock) {
                        // Only ask again once the location has moved away from the last geocoded one
                        AMapLocation geoLocation = lastGeoLocation;
                        if (geoLocation == null || Utils.dist(location, geoLocation) > this.minGeoDistance) {
                            this.handler.sendMessage(msg);
                            // lastGeoTime moves only when a request is actually sent, so a fix
                            // skipped for being too close does not delay the next request; with
                            // minGeoDistance 80, a fix 50 away is skipped.
                            lastGeoTime = timeBoot;
                        }

                    }
                }
            }
        }
    }

    /**
     * The stored distance thresholds are read, with the current values as defaults. The class
     * loader is set so the parcelled AMapLocation can be read back. A geocoded location is adopted
     * only if it has an area code. A bundle without "loc" throws inside the try, and the error is
     * reported.
     */
    @Override
    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            try {
                bundle.setClassLoader(AMapLocation.class.getClassLoader());
                this.maxGeoDistance = bundle.getInt("I_MAX_GEO_DIS", this.maxGeoDistance);
                this.minGeoDistance = bundle.getInt("I_MIN_GEO_DIS", this.minGeoDistance);
                AMapLocation geoLocation = (AMapLocation) bundle.getParcelable("loc");
                if (!TextUtils.isEmpty(geoLocation.getAdCode())) {
                    synchronized (this.geoLock) {
                        lastGeoLocation = geoLocation;
                    }
                }
            } catch (Throwable e) {
                CoreUtil.reportError(e, "NetLocation", "setLastGeoLocation");
            }

        }
    }
}
