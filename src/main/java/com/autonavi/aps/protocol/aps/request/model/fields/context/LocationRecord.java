/*
 * Location record that adds a signal strength, a one-byte kind and a sequence number to a
 * coordinate and an accuracy, and prints them comma-joined.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.context;

import com.autonavi.aps.protocol.aps.common.util.JoinUtils;

public class LocationRecord {
    /**
     * Unlike the other values, these two fields are public and can be changed after construction.
     */
    public double latitude, longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    private int strength;

    public int getStrength() {
        return strength;
    }

    private byte kind;

    public byte getKind() {
        return kind;
    }

    private double accuracy;

    public double getAccuracy() {
        return accuracy;
    }

    private int sequence;

    public int getSequence() {
        return sequence;
    }

    public LocationRecord(double lat, double lon, int stre, byte kind, double accu, int seq) {
        this.latitude = lat;
        this.longitude = lon;
        this.strength = stre;
        this.kind = kind;
        this.accuracy = accu;
        this.sequence = seq;
    }

    @Override
    public String toString() {
        // Latitude and longitude are truncated to five decimals and accuracy to two, the same way
        // GpsPoint does it.
        return JoinUtils.join(new Object[] { (int) (latitude * 100000.0) * 1.
                / 100000.0, (int) (longitude * 100000.0) * 1. / 100000.0
                , strength, kind, (int) (accuracy * 100.0) * 1. / 100, sequence }, ",");
    }
}
