package com.brivono;

/**
 * The device's location engine: delivers fixes for each registered provider request to the
 * request's callback until it is removed. requestUpdates may throw SecurityException without the
 * location permission.
 */
public interface LocationEngine {

    void requestUpdates(GpsProvider provider);

    /**
     * Ends the deliveries started by requestUpdates for this request.
     */
    void removeUpdates(GpsProvider provider);
}
