package com.autonavi.aps.amapapi.utils;

import com.amap.api.location.AMapLocation;
import com.amap.location.support.log.ALLog;

public final class CoreUtil {

    private CoreUtil() {
    }

    /** The usual bounding box of China. */
    public static boolean isChina(double lat, double lon) {
        // All bounds inclusive; being a rectangle, it also covers nearby countries and sea.
        return lon >= 72.004 && lon <= 137.8347 && lat >= 0.8293 && lat <= 55.8271;
    }

    /** Copies the address and region code of from into to. */
    public static void transformAddress(AMapLocation to, AMapLocation from) {
        // Every field is overwritten, nulls included; neither argument may be null.
        to.setCountry(from.getCountry());
        to.setProvince(from.getProvince());
        to.setCity(from.getCity());
        to.setCityCode(from.getCityCode());
        to.setDistrict(from.getDistrict());
        to.setStreet(from.getStreet());
        to.setNumber(from.getNumber());
        to.setAddress(from.getAddress());
        to.setAdCode(from.getAdCode());
    }

    /** Logs an error of the location code under its class and method. */
    public static void reportError(Throwable throwable, String className, String methodName) {
        // Logger name is class and method joined by a dot, e.g. "Foo.bar".
        ALLog.e(className + "." + methodName, throwable);
    }
}
