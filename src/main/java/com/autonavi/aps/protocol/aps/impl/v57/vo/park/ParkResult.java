/*
 * Pairs a confidence value with a list of ParkInfo entries. The two-argument constructor stores
 * both as given; the no-argument one leaves confidence 0 and the list null until the setters run.
 */
package com.autonavi.aps.protocol.aps.impl.v57.vo.park;

import java.io.Serializable;
import java.util.List;

public class ParkResult implements Serializable {
    private int confidence;
    private List<ParkInfo> parkList;

    public ParkResult(int confidence, List<ParkInfo> parkList) {
        this.confidence = confidence;
        this.parkList = parkList;
    }

    public ParkResult() {

    }

    public int getConfidence() {
        return confidence;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    public List<ParkInfo> getParkList() {
        return parkList;
    }

    public void setParkList(List<ParkInfo> parkList) {
        this.parkList = parkList;
    }

}
