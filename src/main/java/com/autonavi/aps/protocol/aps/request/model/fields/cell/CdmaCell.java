/*
 * Holds one CDMA cell's sid, nid and bid identifiers, its coordinates, signal and age as plain
 * mutable values. The field defaults stay until a setter runs. getCellType reports the fixed code
 * 2, the code HistoryCellCdma also uses and NewApiCellCdma inherits.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

import com.autonavi.aps.protocol.aps.common.constant.ValueBounds;
import com.autonavi.aps.protocol.aps.common.util.ShortUtils;

public class CdmaCell {
    private int mcc = 65535; /* 移动国家码 */
    private int sid = 0; /* 运营商编号 */
    private int nid = 0; /* 网络编号 */
    private int bid = 0; /* 基站编号 */
    private int lon = 0;
    private int lat = 0;
    private byte signal = 99; /* 基站信号强度 */
    private short cellAge = 0; /* 基站年龄 */

    public int getMcc() {
        return mcc;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getNid() {
        return nid;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public int getLon() {
        return lon;
    }

    public void setLon(int lon) {
        this.lon = lon;
    }

    public int getLat() {
        return lat;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public byte getSignal() {
        return signal;
    }

    public void setSignal(byte signal) {
        this.signal = signal;
    }

    public int getCellAge() {
        return ShortUtils.toUnsignedShort(cellAge);
    }

    /**
     * Clamps to ValueBounds.MIN_SHORT and MAX_SHORT before the narrowing cast, because a bare
     * (short) cast keeps only the low 16 bits: an unclamped 70000 would become 4464.
     */
    public void setCellAge(int cellAge) {
        if (cellAge > ValueBounds.MAX_SHORT) {
            cellAge = ValueBounds.MAX_SHORT;
        }
        if (cellAge < ValueBounds.MIN_SHORT) {
            cellAge = ValueBounds.MIN_SHORT;
        }
        this.cellAge = (short) cellAge;
    }

    public byte getCellType() {
        return 2;
    }

    @Override
    public String toString() {
        // Prints the stored short cellAge directly, not the value getCellAge passes through
        // ShortUtils.
        return "CdmaCell{" +
                "mcc=" + mcc +
                ", sid=" + sid +
                ", nid=" + nid +
                ", bid=" + bid +
                ", lon=" + lon +
                ", lat=" + lat +
                ", signal=" + signal +
                ", cellAge=" + cellAge +
                '}';
    }
}
