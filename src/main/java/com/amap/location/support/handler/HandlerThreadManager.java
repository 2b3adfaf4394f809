package com.amap.location.support.handler;

/**
 * Creates handlers bound to a looper's thread.
 */
public class HandlerThreadManager {

    /**
     * Each call builds a new handler; none are cached or shared.
     */
    public AmapHandler createHandler(AmapLooper looper, AmapHandler.Callback callback) {
        return new AmapHandler(looper, callback);
    }
}
