/*
 * Immutable GPS fix made of latitude, longitude, an integer timestamp and an accuracy, with a
 * comma-joined text form.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.context;

import com.autonavi.aps.protocol.aps.common.util.JoinUtils;

public class GpsPoint {

    private double latitude, longitude, accuracy;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    private int timestamp;

    public int getTimestamp() {
        return timestamp;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public GpsPoint(double lat, double lon, int time, double acc) {
        this.latitude = lat;
        this.longitude = lon;
        this.timestamp = time;
        this.accuracy = acc;
    }

    @Override
    public String toString() {
        // Coordinates are truncated toward zero to five decimals and accuracy to two; e.g.
        // latitude 39.123456 becomes 3912345 and prints as 39.12345.
        return JoinUtils.join(new Object[] { (int) (latitude * 100000.0) * 1.
                / 100000.0, (int) (longitude * 100000.0) * 1. / 100000.0
                , timestamp, (int) (accuracy * 100.0) * 1. / 100 }, ",");
    }
}
