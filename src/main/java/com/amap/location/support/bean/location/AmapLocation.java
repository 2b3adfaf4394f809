package com.amap.location.support.bean.location;

/**
 * A location fix as the location engine reports it.
 */
public class AmapLocation {
    /** WGS84 latitude in degrees */
    private double latitude;
    /** WGS84 longitude in degrees */
    private double longitude;
    /** altitude in metres */
    private double altitude;
    /** horizontal accuracy in metres */
    private float accuracy;
    /** speed in m/s */
    private float speed;
    /** bearing in degrees */
    private float bearing;
    /** provider name, e.g. "gps" */
    private String provider;
    /** fix time, UTC milliseconds */
    private long locationUtcTime;
    /** fix time, milliseconds since boot */
    private long locationTickTime;
    /** provider sub-type */
    private int subType;
    /** non-zero when the fix was mocked */
    private int diagnosisType;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    /**
     * Null until set. Like every object field here, it must be turned into a string offset before
     * LocationInfoTable can carry it.
     */
    public String getProvider() {
        return provider;
    }

    /**
     * The value is stored as given, with no check for null or empty.
     */
    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * Counted from the UTC epoch, which is a different origin from locationTickTime. Never
     * subtract one from the other.
     */
    public long getLocationUtcTime() {
        return locationUtcTime;
    }

    public void setLocationUtcTime(long locationUtcTime) {
        this.locationUtcTime = locationUtcTime;
    }

    /**
     * Counted since boot. Compare it only with other since-boot times.
     */
    public long getLocationTickTime() {
        return locationTickTime;
    }

    public void setLocationTickTime(long locationTickTime) {
        this.locationTickTime = locationTickTime;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * 0 until set. Any non-zero value marks the fix as mocked.
     */
    public int getDiagnosisType() {
        return diagnosisType;
    }

    /**
     * Unlike the other numeric fields, this one has no slot in LocationInfoTable.
     */
    public void setDiagnosisType(int diagnosisType) {
        this.diagnosisType = diagnosisType;
    }
}
