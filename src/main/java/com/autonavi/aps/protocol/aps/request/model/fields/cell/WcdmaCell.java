/*
 * Holds one WCDMA cell's mcc, mnc, lac, cell id, signal, age, pci, channel number and timing
 * advance as mutable values, with getCellType fixed at 4. Age and pci are shorts, clamped on set
 * and widened through ShortUtils on get. NewApiCellWcdma extends this class and wraps this
 * toString in its own tag, appending isMain after it.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

import com.autonavi.aps.protocol.aps.common.constant.ValueBounds;
import com.autonavi.aps.protocol.aps.common.util.ShortUtils;

public class WcdmaCell {
    private int mcc = 65535; /* 移动国家码 */
    private int mnc = 65535; /* 移动网络码 */
    private int lac = 0; /* 位置区编码（Location Area Code，LAC） */
    private int cellId = 0; /* 基站编号（Base Station Identification Code，CID） */
    private byte signal = 99; /* 基站信号强度 */
    private short cellAge = 0; /* 基站年龄 */
    private short pci = Short.MAX_VALUE; /* 物理小区识别码（Physical Cell Identification，PCI） */
    private int arfcn = Integer.MAX_VALUE; /* 绝对无线频率信道号（UTRA Absolute Radio Frequency Channel Number UARFCN） */
    /**
     * Private, with a getter but no setter, and nothing here assigns it again. getTimingAdvance
     * therefore returns Integer.MAX_VALUE for every instance, subclasses included.
     */
    private int timingAdvance = Integer.MAX_VALUE; /* 定时提前量（Timing Advance，TA） */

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

    public void setCellAge(int cellAge) {
        if (cellAge > ValueBounds.MAX_SHORT) {
            cellAge = ValueBounds.MAX_SHORT;
        }
        if (cellAge < ValueBounds.MIN_SHORT) {
            cellAge = ValueBounds.MIN_SHORT;
        }
        this.cellAge = (short) cellAge;
    }

    public int getPci() {
        return ShortUtils.toUnsignedShort(pci);
    }

    /**
     * Bounds first, then the cast: without the clamp, a (short) cast of 70000 would keep only the
     * low 16 bits and store 4464.
     */
    public void setPci(int pci) {
        if (pci > ValueBounds.MAX_SHORT) {
            pci = ValueBounds.MAX_SHORT;
        }
        if (pci < ValueBounds.MIN_SHORT) {
            pci = ValueBounds.MIN_SHORT;
        }
        this.pci = (short) pci;
    }

    public int getArfcn() {
        return arfcn;
    }

    public void setArfcn(int arfcn) {
        this.arfcn = arfcn;
    }

    public int getTimingAdvance() {
        return timingAdvance;
    }

    public byte getCellType() {
        return 4;
    }

    @Override
    public String toString() {
        // pci and cellAge print as the stored shorts directly, not as the values their getters
        // pass through ShortUtils.
        return "WcdmaCell{" +
                "mcc=" + mcc +
                ", mnc=" + mnc +
                ", lac=" + lac +
                ", cellId=" + cellId +
                ", signal=" + signal +
                ", cellAge=" + cellAge +
                ", pci=" + pci +
                ", arfcn=" + arfcn +
                ", timingAdvance=" + timingAdvance +
                '}';
    }
}
