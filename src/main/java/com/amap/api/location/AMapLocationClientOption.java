/*
 * Holds the settings a client asks of a location source, each a plain field with a default. The
 * defaults are high-accuracy mode, no distance filter, offset on, mock and sensors off, address
 * wanted, HTTP, a 2000 ms interval, the default language and an HTTP timeout of 30000. Setters
 * store what they are given without checks, so a null or negative value replaces the default as
 * is.
 */
package com.amap.api.location;

/**
 * What the client asks of a location source. Every getter has a non-null default.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public enum AMapLocationProtocol {
        HTTP, HTTPS
    }

    public enum GeoLanguage {
        DEFAULT, ZH, EN
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private float deviceModeDistanceFilter = 0f;
    /**
     * Offset is on by default, matching AMapLocation, whose own offset flag also starts true.
     */
    private boolean offset = true;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean mockEnable = false;
    private boolean sensorEnable = false;
    private boolean needAddress = true;
    /**
     * HTTP is the default protocol; HTTPS must be chosen explicitly.
     */
    private AMapLocationProtocol locationProtocol = AMapLocationProtocol.HTTP;
    /**
     * 2000 ms is one fix every two seconds.
     */
    private long interval = 2000;
    /**
     * DEFAULT stays in place unless a caller picks ZH or EN.
     */
    private GeoLanguage geoLanguage = GeoLanguage.DEFAULT;
    private long httpTimeOut = 30000;

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        // Passing null makes getLocationMode return null.
        this.locationMode = locationMode;
    }

    /** Metres a device-sensor fix must move before it is delivered; 0 delivers every fix. */
    public float getDeviceModeDistanceFilter() {
        return deviceModeDistanceFilter;
    }

    public void setDeviceModeDistanceFilter(float deviceModeDistanceFilter) {
        this.deviceModeDistanceFilter = deviceModeDistanceFilter;
    }

    /** Whether fixes inside China are converted to GCJ02. */
    public boolean isOffset() {
        return offset;
    }

    public void setOffset(boolean offset) {
        this.offset = offset;
    }

    public boolean isMockEnable() {
        return mockEnable;
    }

    public void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }

    public boolean isSensorEnable() {
        return sensorEnable;
    }

    public void setSensorEnable(boolean sensorEnable) {
        this.sensorEnable = sensorEnable;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public AMapLocationProtocol getLocationProtocol() {
        return locationProtocol;
    }

    public void setLocationProtocol(AMapLocationProtocol locationProtocol) {
        this.locationProtocol = locationProtocol;
    }

    /** Milliseconds between fixes. */
    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public GeoLanguage getGeoLanguage() {
        return geoLanguage;
    }

    public void setGeoLanguage(GeoLanguage geoLanguage) {
        this.geoLanguage = geoLanguage;
    }

    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    public void setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
    }
}
