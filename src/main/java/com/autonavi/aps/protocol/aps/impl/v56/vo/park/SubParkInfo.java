/*
 * Serializable bean for one sub-park, held in ParkInfo.subParks. It has the same id, integer lng
 * and lat, and weight fields as ParkInfo, without type or sub-parks.
 */
package com.autonavi.aps.protocol.aps.impl.v56.vo.park;

import java.io.Serializable;

public class SubParkInfo implements Serializable {
    private String id;
    private int lng;
    private int lat;
    private int weight;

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
}
