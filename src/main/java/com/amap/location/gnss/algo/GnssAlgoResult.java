/*
 * Carries the inputs of one GNSS algorithm pass, together with the Callback that is handed the
 * pass's result code. The inputs are the current and previous fixes, measurement events, satellite
 * lists, sampled signals, the source type and time windows. The class does no work itself: each
 * setter stores the reference it is given and each getter returns that same reference. Lists are
 * therefore shared with whoever set them, not copied.
 */
package com.amap.location.gnss.algo;

import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.model.SignalEntry;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;

import java.util.List;

/**
 * Input of one GNSS algorithm pass and the callback that receives its result code.
 */
public class GnssAlgoResult {

    /**
     * The extra argument may carry any object; its type is not fixed here.
     */
    public interface Callback {
        /**
         * 0 nothing changed, 1 left the state, 2 entered it, 3 solver or classification failure,
         * 4 no recent location.
         */
        void onResult(int code, Object extra);
    }

    /**
     * Null until setCallback is called.
     */
    private Callback callback;
    private AmapLocation location;
    /**
     * Held alongside location so one pass has both the current and the previous fix.
     */
    private AmapLocation previousLocation;
    private List<AmapGnssMeasurementsEvent> measurementsEvents;
    /**
     * gnssStatus and satellites have the same element type and are kept in separate lists.
     */
    private List<AmapSatellite> gnssStatus;
    private List<AmapSatellite> satellites;
    /**
     * Signal entries each hold a time and a float array of values.
     */
    private List<SignalEntry> signals;
    /**
     * Defaults to 0, the device's own GNSS, until set.
     */
    private int sourceType;
    /**
     * Native and satellite windows are separate start and end pairs; all four are 0 until set, and
     * nothing here checks that a start precedes its end.
     */
    private long nativeStartTime;
    private long nativeEndTime;
    private long satelliteStartTime;
    private long satelliteEndTime;
    /**
     * Key and result type are null until set.
     */
    private String key;
    private String resultType;

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public AmapLocation getLocation() {
        return location;
    }

    public void setLocation(AmapLocation location) {
        this.location = location;
    }

    public AmapLocation getPreviousLocation() {
        return previousLocation;
    }

    public void setPreviousLocation(AmapLocation previousLocation) {
        this.previousLocation = previousLocation;
    }

    public List<AmapGnssMeasurementsEvent> getMeasurementsEvents() {
        return measurementsEvents;
    }

    public void setMeasurementsEvents(List<AmapGnssMeasurementsEvent> measurementsEvents) {
        this.measurementsEvents = measurementsEvents;
    }

    public List<AmapSatellite> getGnssStatus() {
        return gnssStatus;
    }

    public void setGnssStatus(List<AmapSatellite> gnssStatus) {
        this.gnssStatus = gnssStatus;
    }

    public List<AmapSatellite> getSatellites() {
        return satellites;
    }

    public void setSatellites(List<AmapSatellite> satellites) {
        this.satellites = satellites;
    }

    public List<SignalEntry> getSignals() {
        return signals;
    }

    public void setSignals(List<SignalEntry> signals) {
        this.signals = signals;
    }

    /** 0 for the device's own GNSS, anything else for another source. */
    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public long getNativeStartTime() {
        return nativeStartTime;
    }

    public void setNativeStartTime(long nativeStartTime) {
        this.nativeStartTime = nativeStartTime;
    }

    public long getNativeEndTime() {
        return nativeEndTime;
    }

    public void setNativeEndTime(long nativeEndTime) {
        this.nativeEndTime = nativeEndTime;
    }

    public long getSatelliteStartTime() {
        return satelliteStartTime;
    }

    public void setSatelliteStartTime(long satelliteStartTime) {
        this.satelliteStartTime = satelliteStartTime;
    }

    public long getSatelliteEndTime() {
        return satelliteEndTime;
    }

    public void setSatelliteEndTime(long satelliteEndTime) {
        this.satelliteEndTime = satelliteEndTime;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }
}
