/*
 * Serializable description of a parking entry with an id, integer lng and lat, a weight, a type
 * string and a list of SubParkInfo children. The accessors store and return values without checks
 * or copies, so the subParks list is shared with the caller and is null until set.
 */
package com.autonavi.aps.protocol.aps.impl.v57.vo.park;

import java.io.Serializable;
import java.util.List;

public class ParkInfo implements Serializable {
    private String id;
    private int lng;
    private int lat;
    private int weight;
    private List<SubParkInfo> subParks;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLng() {
        return lng;
    }

    public void setLng(int lng) {
        this.lng = lng;
    }

    public int getLat() {
        return lat;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public List<SubParkInfo> getSubParks() {
        return subParks;
    }

    public void setSubParks(List<SubParkInfo> subParks) {
        this.subParks = subParks;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
