/*
 * Holds timing and status values for one location request and passes them across Android process
 * boundaries as a Parcelable. Setters store raw start and end times for the whole request and for
 * its network part. The two duration getters turn each pair into a difference clamped at zero.
 * writeToParcel and CREATOR must list the fields in the same order (five strings, four longs, then
 * stackType) or values read back land in the wrong fields.
 */
package com.autonavi.aps.amapapi;

import android.os.Parcel;
import android.os.Parcelable;

public class AMapLocationStaticsEntity implements Parcelable {

    /**
     * No unit is applied anywhere: the duration getters only subtract whatever values the caller
     * stored.
     */
    private long startTime = 0;
    private long endTime = 0;
    private long netStartTime = 0;
    private long netEndTime = 0;
    private String dnsStatus;
    private String dominStatus;
    /**
     * Defaults to FIRST_LOCATE; the other _LOCATE constants below are the alternative values
     * defined here.
     */
    private String locationType = FIRST_LOCATE;
    private String reason = "";
    private String stackType = "";
    /**
     * Null until set; Parcel's writeString and readString carry null through, so it is still null
     * after unparcelling.
     */
    private String ip = null;
    public static final String SUCCESS_STATUS = "SUCCESS";
    public static final String FAIL_STATUS = "FAIL";
    public static final String FIRST_LOCATE = "first";
    public static final String STATICS_LOCATE = "statics";
    public static final String CONTINUE_LOCATE = "conitue";
    public static final String IPV4 = "v4";
    public static final String IPV6 = "v6";


    /**
     * Subtracts the network start from the network end and returns 0 when the result is zero or
     * negative, e.g. start 1000 and end 1350 give 350, while an unset end of 0 with start 1000
     * gives 0.
     */
    public long getNetUseTime() {
        if (netEndTime - netStartTime <= 0) {
            return 0;
        }

        return netEndTime - netStartTime;
    }

    public String getStackType() {
        return stackType;
    }

    public void setStackType(String stackType) {
        this.stackType = stackType;
    }

    public long getNetStartTime() {
        return netStartTime;
    }

    public void setNetStartTime(long netStartTime) {
        this.netStartTime = netStartTime;
    }

    public long getNetEndTime() {
        return netEndTime;
    }

    public void setNetEndTime(long netEndTime) {
        this.netEndTime = netEndTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getIP() {
        return ip;
    }

    public void setIP(String IP) {
        this.ip = IP;
    }

    public String getDNSStaus() {
        return dnsStatus;
    }

    public void setDNSStaus(String status) {
        this.dnsStatus = status;
    }

    public String getDominStatus() {
        return dominStatus;
    }

    public void setDominStatus(String status) {
        this.dominStatus = status;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String type) {
        this.locationType = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Compares the two fields directly before subtracting: start 500 with end 500 gives 0, and end
     * 800 gives 300.
     */
    public long getContinueTime() {
        if (endTime <= startTime) {
            return 0;
        }

        return endTime - startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any Throwable during writing is swallowed and the method returns normally.
        try {
            dest.writeString(this.dnsStatus);
            dest.writeString(dominStatus);
            dest.writeString(locationType);
            dest.writeString(reason);
            dest.writeString(ip);
            dest.writeLong(startTime);
            dest.writeLong(endTime);
            dest.writeLong(netStartTime);
            dest.writeLong(netEndTime);
            // stackType is written after the four longs, so createFromParcel must also read it
            // last.
            dest.writeString(this.stackType);
        } catch (Throwable e) {
            //ignore
        }
    }

    /**
     * Rebuilds the entity through its setters, reading in exactly the order writeToParcel wrote.
     */
    public static final Parcelable.Creator<AMapLocationStaticsEntity> CREATOR = new Parcelable
            .Creator<AMapLocationStaticsEntity>() {
        public AMapLocationStaticsEntity createFromParcel(Parcel source) {
            AMapLocationStaticsEntity entity = new AMapLocationStaticsEntity();
            entity.setDNSStaus(source.readString());
            entity.setDominStatus(source.readString());
            entity.setLocationType(source.readString());
            entity.setReason(source.readString());
            entity.setIP(source.readString());
            entity.setStartTime(source.readLong());
            entity.setEndTime(source.readLong());
            entity.setNetStartTime(source.readLong());
            entity.setNetEndTime(source.readLong());
            entity.setStackType(source.readString());
            return entity;
        }

        public AMapLocationStaticsEntity[] newArray(int size) {
            return new AMapLocationStaticsEntity[size];
        }
    };
}
