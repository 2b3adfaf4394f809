/*
 * A plain holder for three int sensor readings. Its fields are package-visible, so classes in this
 * package can set them without the setters.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.sensor;

public class SensorFeature {
    int lux;
    int satelliteSnr0;
    int satelliteSnr20;

    public SensorFeature() {
    }

    public int getLux() {
        return lux;
    }

    public void setLux(int lux) {
        this.lux = lux;
    }

    public int getSatelliteSnr0() {
        return satelliteSnr0;
    }

    public void setSatelliteSnr0(int satelliteSnr0) {
        this.satelliteSnr0 = satelliteSnr0;
    }

    public int getSatelliteSnr20() {
        return satelliteSnr20;
    }

    public void setSatelliteSnr20(int satelliteSnr20) {
        this.satelliteSnr20 = satelliteSnr20;
    }

    /**
     * Always 0, with no field behind it, yet toString still reports it as movingStatus.
     */
    public int getMovingStatus() {
        return 0;
    }

    @Override
    public String toString() {
        return "SensorFeature{" + "lux=" + lux + ", satelliteSnr0=" + satelliteSnr0 + ", satelliteSnr20=" + satelliteSnr20 + ", movingStatus=" + getMovingStatus() + '}';
    }
}
