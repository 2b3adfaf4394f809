/*
 * Holds one satellite's view data as an immutable value. The constructor sets every field once and
 * the getters only read them; nothing checks ranges, so values come back exactly as given.
 */
package com.amap.location.support.bean.gnss;

/**
 * One satellite in view, as the GNSS status reports it.
 */
public class AmapSatellite {
    /**
     * SatelliteTable keeps this flag and the two ephemeris and almanac flags as bytes, so they
     * must be turned into bytes before serialising; a false stored as 0 is omitted there.
     */
    private final boolean usedInFix;
    private final int svid;
    private final float cn0;
    private final float elevation;
    private final float azimuth;
    private final int systemType;
    private final boolean hasEphemeris;
    private final boolean hasAlmanac;
    private final float carrierFrequencyHz;

    /**
     * Arguments come in the same order as SatelliteTable's creator, with booleans in place of its
     * bytes.
     */
    public AmapSatellite(boolean usedInFix, int svid, float cn0, float elevation, float azimuth, int systemType,
                         boolean hasEphemeris, boolean hasAlmanac, float carrierFrequencyHz) {
        this.usedInFix = usedInFix;
        this.svid = svid;
        this.cn0 = cn0;
        this.elevation = elevation;
        this.azimuth = azimuth;
        this.systemType = systemType;
        this.hasEphemeris = hasEphemeris;
        this.hasAlmanac = hasAlmanac;
        this.carrierFrequencyHz = carrierFrequencyHz;
    }

    public boolean isUsedInFix() {
        return usedInFix;
    }

    public int getSvid() {
        return svid;
    }

    public float getCn0() {
        return cn0;
    }

    public float getElevation() {
        return elevation;
    }

    public float getAzimuth() {
        return azimuth;
    }

    public int getSystemType() {
        return systemType;
    }

    public boolean isHasEphemeris() {
        return hasEphemeris;
    }

    public boolean isHasAlmanac() {
        return hasAlmanac;
    }

    public float getCarrierFrequencyHz() {
        return carrierFrequencyHz;
    }
}
