/*
 * Serializable child entry of a ParkInfo, with the same id, lng, lat and weight fields but no type
 * or nested list; the accessors read and write the fields with no checks.
 */
package com.autonavi.aps.protocol.aps.impl.v57.vo.park;

import java.io.Serializable;

public class SubParkInfo implements Serializable {

    private String id;
    private int lng;
    private int lat;
    private int weight;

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
}
