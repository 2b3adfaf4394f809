/*
 * Serializable bean pairing a confidence value with a list of ParkInfo entries.
 */
package com.autonavi.aps.protocol.aps.impl.v56.vo.park;

import java.io.Serializable;
import java.util.List;

public class ParkResult implements Serializable {
    private int confidence;
    private List<ParkInfo> parkList;

    /**
     * Stores the given list reference directly. The no-argument constructor leaves confidence at 0
     * and the list null.
     */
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
