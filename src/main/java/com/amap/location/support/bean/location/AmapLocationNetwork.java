/*
 * Extends the base fix with what a network location service returns: a cache type and result type,
 * location and coordinate codes, a building id and a split postal address. Every member is a plain
 * getter or setter with no checks, so unset strings stay null and unset ints stay 0.
 */
package com.amap.location.support.bean.location;

/**
 * A network location fix, with the network service's cache state, address and region.
 */
public class AmapLocationNetwork extends AmapLocation {
    /** cache type reported by the network service */
    private String cacheType;
    /** result type code */
    private String retype;
    /** location type code, e.g. 5 or 6 for network fixes */
    private int locationType;
    /** coordinate system code */
    private int coord;
    /** building the fix lies in, if any */
    private String buildingId;
    /** region code */
    private String adCode;
    /** country */
    private String country;
    /** province */
    private String province;
    /** city */
    private String city;
    /** city code */
    private String cityCode;
    /** district */
    private String district;
    /** street */
    private String street;
    /** street number */
    private String number;
    /** full address */
    private String address;

    public String getCacheType() {
        return cacheType;
    }

    /**
     * The reference is stored as is, so passing null clears the value and getCacheType then
     * returns null.
     */
    public void setCacheType(String cacheType) {
        this.cacheType = cacheType;
    }

    public String getRetype() {
        return retype;
    }

    public void setRetype(String retype) {
        this.retype = retype;
    }

    /**
     * The value is stored as given; nothing here limits it to the network codes.
     */
    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    /**
     * coord is only an int code; nothing here converts coordinates, so latitude and longitude keep
     * whatever system the setters received.
     */
    public int getCoord() {
        return coord;
    }

    public void setCoord(int coord) {
        this.coord = coord;
    }

    /**
     * Returns exactly the stored value, with no default substituted.
     */
    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The full address is held apart from the country, city and street parts; setting it does not
     * change them, and they do not change it.
     */
    public void setAddress(String address) {
        this.address = address;
    }
}
