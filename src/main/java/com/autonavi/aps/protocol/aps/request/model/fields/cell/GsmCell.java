/*
 * Holds one GSM cell's mcc, mnc, lac, cell id, signal and age as mutable values, with defaults
 * kept until set. getCellType returns the fixed code 1, and NewApiCellGsm extends this class with
 * fields of its own.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

import com.autonavi.aps.protocol.aps.common.constant.ValueBounds;
import com.autonavi.aps.protocol.aps.common.util.ShortUtils;

public class GsmCell {
    private int mcc = 65535; /* 移动国家码 */
    private int mnc = 65535; /* 移动网络码 */
    private int lac = 0; /* 位置区编码（Location Area Code，LAC） */
    private int cellId = 0; /* 基站编号（Base Station Identification Code，CID） */
    private byte signal = 99; /* 基站信号强度 */
    private short cellAge = 0; /* 基站年龄 */

    public int getMcc() {
        return mcc;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public int getMnc() {
        return mnc;
    }

    public void setMnc(int mnc) {
        this.mnc = mnc;
    }

    public int getLac() {
        return lac;
    }

    public void setLac(int lac) {
        this.lac = lac;
    }

    public int getCellId() {
        return cellId;
    }

    public void setCellId(int cellId) {
        this.cellId = cellId;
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
     * The bounds check comes before the (short) cast, so the cast cannot silently drop high bits;
     * unclamped, 70000 would wrap to 4464.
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
        return 1;
    }

    @Override
    public String toString() {
        // Shows the raw short cellAge. NewApiCellGsm inherits this method, so its isMain,
        // cellAge2, arfcn and bsic never appear in the text.
        return "GsmCell{" +
                "mcc=" + mcc +
                ", mnc=" + mnc +
                ", lac=" + lac +
                ", cellId=" + cellId +
                ", signal=" + signal +
                ", cellAge=" + cellAge +
                '}';
    }
}
