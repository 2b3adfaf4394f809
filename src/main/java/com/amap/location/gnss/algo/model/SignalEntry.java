package com.amap.location.gnss.algo.model;

/**
 * One sampled signal record: its time and values.
 */
public class SignalEntry {
    /**
     * The values array is stored as given and its length is not fixed here.
     */
    public long time;
    public float[] values;
}
