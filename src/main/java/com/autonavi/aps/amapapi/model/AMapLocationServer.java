package com.autonavi.aps.amapapi.model;

import com.amap.api.location.AMapLocation;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;

/**
 * A location built from an engine fix, with the coordinate system and building the network
 * service reported for it.
 */
public class AMapLocationServer extends AMapLocation {
    /**
     * 0 and null unless the source is an AmapLocationNetwork.
     */
    private int coord;
    private String buildingId;

    /**
     * Takes no address; a network fix still gives its coordinate system, building and type.
     */
    public AMapLocationServer(AmapLocation source) {
        super(source);
        if (source instanceof AmapLocationNetwork) {
            AmapLocationNetwork network = (AmapLocationNetwork) source;
            coord = network.getCoord();
            buildingId = network.getBuildingId();
            setLocationType(network.getLocationType());
        }
    }

    /**
     * Also takes the address and region code of the network fix.
     */
    public AMapLocationServer(AmapLocationNetwork source) {
        // The cast selects the general constructor, which already takes coord, building and type;
        // without it this call would name this constructor itself.
        this((AmapLocation) source);
        // The same fields CoreUtil.transformAddress copies between locations.
        setAdCode(source.getAdCode());
        setCountry(source.getCountry());
        setProvince(source.getProvince());
        setCity(source.getCity());
        setCityCode(source.getCityCode());
        setDistrict(source.getDistrict());
        setStreet(source.getStreet());
        setNumber(source.getNumber());
        setAddress(source.getAddress());
    }

    /** Coordinate system code of the network service. */
    public int getCoord() {
        return coord;
    }

    public String getBuildingId() {
        return buildingId;
    }
}
