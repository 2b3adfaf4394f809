/*
 * Holds one LTE cell's mcc, mnc, tac, cell id, signal, age, pci, earfcn and timing advance as
 * mutable values, with getCellType fixed at 3. pci and age are shorts, clamped on set and widened
 * through ShortUtils on get. earfcn and timing advance start at Integer.MAX_VALUE and pci at
 * Short.MAX_VALUE until set. NewApiCellLte extends this class with an isMain flag.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

import com.autonavi.aps.protocol.aps.common.constant.ValueBounds;
import com.autonavi.aps.protocol.aps.common.util.ShortUtils;

public class LteCell {
    private int mcc = 65535; /* 移动国家码 */
    private int mnc = 65535; /* 移动网络码 */
    private int tac = 0; /* 追踪编码 */
    private int cellId = 0; /* 基站编号（Base Station Identification Code，CID） */
    private byte signal = 99; /* 基站信号强度 */
    private short cellAge = 0; /* 基站年龄 */
    private short pci = Short.MAX_VALUE; /* 物理小区识别码（Physical Cell Identification，PCI） */
    private int earfcn = Integer.MAX_VALUE; /* 增强型绝对无线频率信道号 */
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
     * Bounds are checked before narrowing, because a bare (short) cast keeps only the low 16 bits:
     * 70000 would store 4464.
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

    public int getEarfcn() {
        return earfcn;
    }

    public void setEarfcn(int earfcn) {
        this.earfcn = earfcn;
    }

    public int getTimingAdvance() {
        return timingAdvance;
    }

    public void setTimingAdvance(int timingAdvance) {
        this.timingAdvance = timingAdvance;
    }

    /**
     * Code 3 matches HistoryCellLte and the LTE value in GsmNbCell's type comment. This class
     * defines no toString, so it and NewApiCellLte print in Object's default form.
     */
    public byte getCellType() {
        return 3;
    }
}
