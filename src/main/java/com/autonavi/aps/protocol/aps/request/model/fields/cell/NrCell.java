/*
 * Holds one NR cell's mcc, mnc, tac, cell id, signal, age, pci, nrarfcn and timing advance, with
 * getCellType fixed at 5. It mirrors LteCell except that the cell id is a long and the channel
 * field is nrarfcn. No toString is defined, so printed instances use Object's default form.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

import com.autonavi.aps.protocol.aps.common.constant.ValueBounds;
import com.autonavi.aps.protocol.aps.common.util.ShortUtils;

public class NrCell {

    private int mcc = 65535; /* 移动国家码 */
    private int mnc = 65535; /* 移动网络码 */
    private int tac = 0; /* 追踪编码 */
    /**
     * A long, unlike the int cell ids of the other cell classes, so values above Integer.MAX_VALUE
     * fit.
     */
    private long cellId = 0; /* 基站编号（Base Station Identification Code，CID） */
    private byte signal = 99; /* 基站信号强度 */
    private short cellAge = 0; /* 基站年龄 */
    /**
     * Starts at Short.MAX_VALUE, 32767, while setPci clamps later values to the ValueBounds short
     * range.
     */
    private short pci = Short.MAX_VALUE; /* 物理小区识别码（Physical Cell Identification，PCI） */
    private int nrarfcn = Integer.MAX_VALUE; /* NR绝对无线频率信道号 */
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

    public int getTac() {
        return tac;
    }

    public void setTac(int tac) {
        this.tac = tac;
    }

    public long getCellId() {
        return cellId;
    }

    public void setCellId(long cellId) {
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
     * Clamping comes before the cast, because a bare (short) cast keeps only the low 16 bits:
     * 70000 would become 4464.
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

    public int getPci() {
        return ShortUtils.toUnsignedShort(pci);
    }

    public void setPci(int pci) {
        if (pci > ValueBounds.MAX_SHORT) {
            pci = ValueBounds.MAX_SHORT;
        }
        if (pci < ValueBounds.MIN_SHORT) {
            pci = ValueBounds.MIN_SHORT;
        }
        this.pci = (short) pci;
    }

    public int getNrarfcn() {
        return nrarfcn;
    }

    public void setNrarfcn(int nrarfcn) {
        this.nrarfcn = nrarfcn;
    }

    public int getTimingAdvance() {
        return timingAdvance;
    }

    public void setTimingAdvance(int timingAdvance) {
        this.timingAdvance = timingAdvance;
    }

    public byte getCellType() {
        return 5;
    }
}
