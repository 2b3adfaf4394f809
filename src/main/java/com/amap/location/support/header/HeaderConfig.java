/*
 * Keeps one process-wide copy of each identity value in static fields, read and replaced through
 * matching getter and setter pairs, and the private constructor rules out instances. A setter
 * overwrites unconditionally, so passing null clears a value.
 */
package com.amap.location.support.header;

/**
 * Device and product identity sent with requests and reports. The embedding program sets each
 * value once it knows it; unset values are null (0 for the system version).
 */
public final class HeaderConfig {
    private static String adiu;
    private static String oaid;
    private static String diu;
    private static String tid;
    private static String manufacturer;
    private static String deviceMode;
    private static String brand;
    private static int systemVersionInt;
    /**
     * HttpRequest.addProductHeader sends this as the productVer header, and only when it is
     * non-null.
     */
    private static String productVersion;
    /**
     * HttpRequest.addProductHeader sends this as the productName header, and only when it is
     * non-null.
     */
    private static String productName;
    private static String adCode;

    private HeaderConfig() {
    }

    public static String getAdiu() {
        return adiu;
    }

    public static void setAdiu(String value) {
        adiu = value;
    }

    public static String getOaid() {
        return oaid;
    }

    public static void setOaid(String value) {
        oaid = value;
    }

    public static String getDiu() {
        return diu;
    }

    public static void setDiu(String value) {
        diu = value;
    }

    public static String getTid() {
        return tid;
    }

    public static void setTid(String value) {
        tid = value;
    }

    public static String getManufacturer() {
        return manufacturer;
    }

    public static void setManufacturer(String value) {
        manufacturer = value;
    }

    public static String getDeviceMode() {
        return deviceMode;
    }

    public static void setDeviceMode(String value) {
        deviceMode = value;
    }

    public static String getBrand() {
        return brand;
    }

    public static void setBrand(String value) {
        brand = value;
    }

    /** The Android API level, e.g. 29. */
    public static int getSystemVersionInt() {
        return systemVersionInt;
    }

    /**
     * No range check: any int, including 0 or a negative number, is stored as given.
     */
    public static void setSystemVersionInt(int value) {
        systemVersionInt = value;
    }

    public static String getProductVersion() {
        return productVersion;
    }

    public static void setProductVersion(String value) {
        productVersion = value;
    }

    public static String getProductName() {
        return productName;
    }

    public static void setProductName(String value) {
        productName = value;
    }

    public static String getAdCode() {
        return adCode;
    }

    /**
     * Stored as given, with no format check.
     */
    public static void setAdCode(String value) {
        adCode = value;
    }
}
