package com.brivono;

import com.amap.location.support.bean.location.AmapLocation;

/**
 * Receives what the location engine reports for one provider request; every method does nothing
 * unless overridden.
 */
public abstract class LocationCallback {

    /**
     * A fix with its error code (0 for success), error text and detail.
     */
    public void onLocationResult(AmapLocation location, long errorCode, String errorInfo, String detail) {
    }

    /**
     * Each method can be overridden alone. The rest stay no-ops, so a subclass handles only what
     * it needs.
     */
    public void onLocationChanged(AmapLocation location) {
    }

    public void onProviderDisabled(String provider) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onStatusChanged(String provider, int status) {
    }
}
