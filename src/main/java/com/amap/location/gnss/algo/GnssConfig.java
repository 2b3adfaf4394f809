package com.amap.location.gnss.algo;

/**
 * Settings of the GNSS algorithm reports. The embedding program may change them; the defaults let
 * reports go out.
 */
public class GnssConfig {
    /** Reports stop once the call count reaches this value. */
    public static int maxReportCount = 100;
    /** Milliseconds between two reports (0.9 of it is enough). */
    public static long reportInterval = 10000;
    /** Equal results in a row that turn the state on. */
    public static int enterCount = 3;
    /** Equal results in a row that turn the state off. */
    public static int exitCount = 3;
    /** Failed results in a row before code 3. */
    public static int maxFailCount = 3;
    /** Solver, extractor, state and velocity features: 1 on, 0 off. */
    public static int[] featureSwitches = {1, 1, 1, 1};
    /** 1 = model path, 2 = fallback after a model error, anything else = rule path. */
    public static int algoMode = 0;
    /** 2 = test mode: reports carry the fix's test info. */
    public static int mode = 0;
    /**
     * These and the fields above are plain statics with no volatile or lock, so a value set on one
     * thread need not be seen at once on another. The strings start empty, not null.
     */
    public static int type = 0;
    public static String sdkName = "";
    public static String configId = "";
    public static String modelVersion = "";
}
