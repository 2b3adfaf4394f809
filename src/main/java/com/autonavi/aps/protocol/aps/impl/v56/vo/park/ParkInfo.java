/*
 * Serializable bean for one park: id, integer coordinates, weight, type and a list of SubParkInfo
 * entries, all accessed through plain getters and setters.
 */
package com.autonavi.aps.protocol.aps.impl.v56.vo.park;

import java.io.Serializable;
import java.util.List;

public class ParkInfo implements Serializable {
    private String id;
    /**
     * lng and lat are plain ints, and this class applies no scaling to them.
     */
    private int lng;
    private int lat;
    private int weight;
    private String type;
    /**
     * Stored and returned as the same reference without copying; it is null until set.
     */
    private List<SubParkInfo> subParks;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public int getLng() {
        return lng;
    }

    public void setLng(final int lng) {
        this.lng = lng;
    }

    public int getLat() {
        return lat;
    }

    public void setLat(final int lat) {
        this.lat = lat;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(final int weight) {
        this.weight = weight;
    }

    public List<SubParkInfo> getSubParks() {
        return subParks;
    }

    public void setSubParks(final List<SubParkInfo> subParks) {
        this.subParks = subParks;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }
}
