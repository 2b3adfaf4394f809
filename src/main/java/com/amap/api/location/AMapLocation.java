/*
 * Extends the platform Location with the client's own state: an error code and text, a detail
 * string, the coordinate type and offset flag, a mock flag, a trust level, a location type,
 * satellite data and address parts. An instance can be built from a platform Location or from an
 * engine fix, whose times it converts. One pair of private methods moves its own fields to and
 * from a Parcel. writeToParcel and CREATOR use them after the platform fields, and clone uses them
 * on their own, so the write order and the read order must stay identical.
 */
package com.amap.api.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;

/**
 * A location as the client receives it: the platform location plus error state, coordinate type,
 * trust, type, satellites and address. Parcels with its own fields, so it comes back whole from a
 * parcelled Bundle.
 */
public class AMapLocation extends Location implements Parcelable, Cloneable {
    /** location type of a GPS fix */
    public static final int LOCATION_TYPE_GPS = 1;

    /**
     * Error code 0 and empty text until setErrorCode or setAMapErrorCode changes them.
     */
    private int errorCode;
    private String errorInfo = "";
    private String locationDetail = "";
    /**
     * A new instance reports offset true with coordinate type WGS84; the two setters change these
     * independently, and nothing here keeps them consistent.
     */
    private boolean offset = true;
    private String coordType = "WGS84";
    /**
     * Own mock flag, read and written through the overridden isMock and setMock and parcelled with
     * the other fields.
     */
    private boolean mock;
    private int trustedLevel;
    private int locationType;
    private int satellites;
    private int gpsAccuracyStatus;
    private boolean reversegeo;
    /**
     * Address parts start as empty strings; setters and parcel reads store whatever they get, null
     * included.
     */
    private String country = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String street = "";
    private String number = "";
    private String address = "";
    private String adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    /**
     * Copies position, motion, provider and the fix's times from an engine fix.
     */
    public AMapLocation(AmapLocation source) {
        super(source.getProvider());
        setLatitude(source.getLatitude());
        setLongitude(source.getLongitude());
        setAltitude(source.getAltitude());
        setAccuracy(source.getAccuracy());
        setSpeed(source.getSpeed());
        setBearing(source.getBearing());
        setTime(source.getLocationUtcTime());
        // The engine's tick time is multiplied by 1,000,000 into the nanosecond field, so a tick
        // of 1500 becomes 1,500,000,000. Fields not copied here, such as the error state and
        // address, keep their defaults.
        setElapsedRealtimeNanos(source.getLocationTickTime() * 1000000L);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * Sets the text and the code in one call, so both describe the same error.
     */
    public void setAMapErrorCode(String errorInfo, int errorCode) {
        this.errorInfo = errorInfo;
        this.errorCode = errorCode;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public boolean isOffset() {
        return offset;
    }

    public void setOffset(boolean offset) {
        this.offset = offset;
    }

    public String getCoordType() {
        return coordType;
    }

    /** "GCJ02" or "WGS84". */
    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    @Override
    public boolean isMock() {
        return mock;
    }

    @Override
    public void setMock(boolean mock) {
        this.mock = mock;
    }

    public int getTrustedLevel() {
        return trustedLevel;
    }

    public void setTrustedLevel(int trustedLevel) {
        this.trustedLevel = trustedLevel;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    /**
     * A network fix keeps the type the network service gave it; any other fix is a GPS fix.
     */
    public void setLocationType(AmapLocation source) {
        // A network fix whose location type is 5 keeps 5; a fix of any other class gets
        // LOCATION_TYPE_GPS, 1, whatever it reported.
        this.locationType = source instanceof AmapLocationNetwork
                ? ((AmapLocationNetwork) source).getLocationType() : LOCATION_TYPE_GPS;
    }

    public int getSatellites() {
        return satellites;
    }

    public void setSatellites(int satellites) {
        this.satellites = satellites;
    }

    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    /** 1 good (four or more satellites), 0 weak, -1 unknown. */
    public void setGpsAccuracyStatus(int gpsAccuracyStatus) {
        this.gpsAccuracyStatus = gpsAccuracyStatus;
    }

    public boolean isReversegeo() {
        return reversegeo;
    }

    public void setReversegeo(boolean reversegeo) {
        this.reversegeo = reversegeo;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    @Override
    public AMapLocation clone() {
        // The copy constructor carries the platform fields; the own fields are then copied by
        // writing them into a pooled Parcel and reading them back.
        AMapLocation copy = new AMapLocation(this);
        Parcel parcel = Parcel.obtain();
        writeOwnFields(parcel);
        // Rewinds to the start so reading begins at the first field written; without it the reads
        // would start after the data.
        parcel.setDataPosition(0);
        copy.readOwnFields(parcel);
        // Returns the parcel to the pool; it must not be used after this.
        parcel.recycle();
        return copy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Platform fields go first, then the own fields, which is the order in which CREATOR reads
        // them back.
        super.writeToParcel(dest, flags);
        writeOwnFields(dest);
    }

    /**
     * Writes the fields in a fixed order that readOwnFields mirrors one for one, so a new field
     * has to be added at the same place in both.
     */
    private void writeOwnFields(Parcel dest) {
        dest.writeInt(errorCode);
        dest.writeString(errorInfo);
        dest.writeString(locationDetail);
        // Booleans travel as 1 or 0 ints, and the reader treats only 1 as true.
        dest.writeInt(offset ? 1 : 0);
        dest.writeString(coordType);
        dest.writeInt(mock ? 1 : 0);
        dest.writeInt(trustedLevel);
        dest.writeInt(locationType);
        dest.writeInt(satellites);
        dest.writeInt(gpsAccuracyStatus);
        dest.writeInt(reversegeo ? 1 : 0);
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(district);
        dest.writeString(street);
        dest.writeString(number);
        dest.writeString(address);
        dest.writeString(adCode);
    }

    private void readOwnFields(Parcel in) {
        errorCode = in.readInt();
        errorInfo = in.readString();
        locationDetail = in.readString();
        offset = in.readInt() == 1;
        coordType = in.readString();
        mock = in.readInt() == 1;
        trustedLevel = in.readInt();
        locationType = in.readInt();
        satellites = in.readInt();
        gpsAccuracyStatus = in.readInt();
        reversegeo = in.readInt() == 1;
        country = in.readString();
        province = in.readString();
        city = in.readString();
        cityCode = in.readString();
        district = in.readString();
        street = in.readString();
        number = in.readString();
        address = in.readString();
        adCode = in.readString();
    }

    public static final Parcelable.Creator<AMapLocation> CREATOR = new Parcelable.Creator<AMapLocation>() {
        @Override
        public AMapLocation createFromParcel(Parcel in) {
            // The platform creator consumes the Location part of the parcel and the copy
            // constructor wraps it, leaving the read position at the first own field.
            AMapLocation location = new AMapLocation(Location.CREATOR.createFromParcel(in));
            location.readOwnFields(in);
            return location;
        }

        @Override
        public AMapLocation[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable requires.
            return new AMapLocation[size];
        }
    };
}
