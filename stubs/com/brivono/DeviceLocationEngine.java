/*
 * Stand-in for the location engine (device GPS and the network positioning service), which is not
 * part of this library. It asks Android's LocationManager for fixes (GPS provider for request type
 * 4, network provider otherwise), turns each android.location.Location into an AmapLocation
 * (AmapLocationNetwork for network fixes, with the address and region the provider put in the
 * fix's extras) and hands it to the request's callback. It feeds SatelliteCounter from the GNSS
 * status and, when the request asks for sensors, SensorSnapshot from the pressure sensor.
 */
package com.brivono;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;

import java.util.HashMap;
import java.util.Map;

public class DeviceLocationEngine implements LocationEngine {
    /** location type the engine gives network fixes */
    static final int NETWORK_LOCATION_TYPE = 6;

    private final LocationManager locationManager;
    private final SensorManager sensorManager;
    private final Map<GpsProvider, Registration> registrations = new HashMap<>();

    public DeviceLocationEngine(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public synchronized void requestUpdates(GpsProvider provider) {
        if (registrations.containsKey(provider)) {
            return;
        }
        Registration registration = new Registration(provider);
        String name = provider.getRequestType() == 4 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        locationManager.requestLocationUpdates(name, provider.getInterval(), provider.getDistanceFilter(),
                registration, Looper.getMainLooper());
        if (provider.getRequestType() == 4) {
            locationManager.registerGnssStatusCallback(registration.gnssStatus, new Handler(Looper.getMainLooper()));
        }
        Sensor pressure = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        if (provider.isSensorEnable() && pressure != null) {
            sensorManager.registerListener(registration, pressure, SensorManager.SENSOR_DELAY_NORMAL);
        }
        registrations.put(provider, registration);
    }

    @Override
    public synchronized void removeUpdates(GpsProvider provider) {
        Registration registration = registrations.remove(provider);
        if (registration == null) {
            return;
        }
        locationManager.removeUpdates(registration);
        locationManager.unregisterGnssStatusCallback(registration.gnssStatus);
        if (sensorManager != null) {
            sensorManager.unregisterListener(registration);
        }
    }

    static AmapLocation toAmapLocation(Location fix) {
        AmapLocation location;
        if (LocationManager.GPS_PROVIDER.equals(fix.getProvider())) {
            location = new AmapLocation();
        } else {
            AmapLocationNetwork network = new AmapLocationNetwork();
            network.setLocationType(NETWORK_LOCATION_TYPE);
            Bundle extras = fix.getExtras();
            if (extras != null) {
                network.setAdCode(extras.getString("adcode"));
                network.setCountry(extras.getString("country"));
                network.setProvince(extras.getString("province"));
                network.setCity(extras.getString("city"));
                network.setCityCode(extras.getString("citycode"));
                network.setDistrict(extras.getString("district"));
                network.setStreet(extras.getString("street"));
                network.setNumber(extras.getString("number"));
                network.setAddress(extras.getString("address"));
                network.setBuildingId(extras.getString("buildingId"));
                network.setCoord(extras.getInt("coord"));
            }
            location = network;
        }
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setAltitude(fix.getAltitude());
        location.setAccuracy(fix.getAccuracy());
        location.setSpeed(fix.getSpeed());
        location.setBearing(fix.getBearing());
        location.setProvider(fix.getProvider());
        location.setLocationUtcTime(fix.getTime());
        location.setLocationTickTime(fix.getElapsedRealtimeNanos() / 1000000L);
        location.setDiagnosisType(fix.isMock() ? 1 : 0);
        return location;
    }

    private static final class Registration implements LocationListener, SensorEventListener {
        private final GpsProvider provider;
        final GnssStatus.Callback gnssStatus = new GnssStatus.Callback() {
            @Override
            public void onSatelliteStatusChanged(GnssStatus status) {
                int used = 0;
                for (int i = 0; i < status.getSatelliteCount(); i++) {
                    if (status.usedInFix(i)) {
                        used++;
                    }
                }
                SatelliteCounter.getInstance().setSatelliteCount(used);
            }
        };

        Registration(GpsProvider provider) {
            this.provider = provider;
        }

        @Override
        public void onLocationChanged(Location fix) {
            provider.getCallback().onLocationResult(toAmapLocation(fix), 0, "success", null);
        }

        @Override
        public void onProviderDisabled(String name) {
            provider.getCallback().onProviderDisabled(name);
        }

        @Override
        public void onProviderEnabled(String name) {
            provider.getCallback().onProviderEnabled(name);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            SensorSnapshot last = SensorSnapshot.getLatest();
            SensorSnapshot.setLatest(new SensorSnapshot(
                    SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, event.values[0]),
                    last == null ? 0f : last.getBearing(), last == null ? 0 : last.getSpeed()));
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
