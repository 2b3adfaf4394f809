/*
 * Mutable settings for one provider request handed to the location engine. Each setter stores its
 * argument without any range or code check. The callback is stored by reference and may be null.
 * Protocol, language, address need and HTTP timeout can be set here but have no getter.
 */
package com.brivono;

/**
 * One provider request to the location engine: which fixes (type 4 GPS, 1 network), how often,
 * and where to deliver them.
 */
public class GpsProvider {
    /**
     * Kind of fix requested. The class comment gives 4 for GPS and 1 for network; any int is
     * accepted.
     */
    private int requestType;
    /**
     * Receives the engine's reports for this request; stored as given.
     */
    private LocationCallback callback;
    private float distanceFilter;
    /**
     * Any int is stored; the setter's comment gives 1 for HTTPS and 0 for HTTP.
     */
    private int protocol;
    private long interval;
    /**
     * The setter's comment gives 2 for English and 1 for default; other values are stored
     * unchanged.
     */
    private int language;
    private boolean enabled;
    private boolean sensorEnable;
    private boolean needAddress;
    /**
     * Stored as given, so zero or negative values pass through unchanged.
     */
    private long httpTimeout;

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public LocationCallback getCallback() {
        return callback;
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public float getDistanceFilter() {
        return distanceFilter;
    }

    public void setDistanceFilter(float distanceFilter) {
        this.distanceFilter = distanceFilter;
    }

    /** 1 HTTPS, 0 HTTP. */
    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** 2 English, 1 default. */
    public void setLanguage(int language) {
        this.language = language;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSensorEnable() {
        return sensorEnable;
    }

    public void setSensorEnable(boolean sensorEnable) {
        this.sensorEnable = sensorEnable;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setHttpTimeout(long httpTimeout) {
        this.httpTimeout = httpTimeout;
    }
}
