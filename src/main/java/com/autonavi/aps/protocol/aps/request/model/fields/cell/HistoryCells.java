/*
 * Holds history cell records of mixed radio types behind the HistoryCell interface, whose one
 * method, getCellType, tells them apart: 1 GSM, 2 CDMA, 3 LTE, 4 WCDMA, 5 NR. HistoryCellLte and
 * HistoryCellWcdma extend HistoryCellGsm; they reuse its isMain, lac, cellId and cellAge and
 * change only the type code. The CDMA and NR records stand alone with their own fields. Every
 * record stores its age as a short, clamped on set and widened through ShortUtils on get.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

import com.autonavi.aps.protocol.aps.common.constant.ValueBounds;
import com.autonavi.aps.protocol.aps.common.util.ShortUtils;

import java.util.ArrayList;

public class HistoryCells extends ArrayList<HistoryCells.HistoryCell> {

    /**
     * Callers must branch on getCellType, or test the LTE and WCDMA subclasses before
     * HistoryCellGsm, because an instanceof HistoryCellGsm check is also true for them.
     */
    public static interface HistoryCell {
        byte getCellType();
    }

    public static class HistoryCellGsm implements HistoryCell {
        /**
         * The interface does not expose this flag, so a caller needs the concrete record type to
         * read it.
         */
        private boolean isMain = false; /* 是否为主基站 */
        private int lac = 0; /* 位置区编码（Location Area Code，LAC） */
        private int cellId = 0; /* 基站编号（Base Station Identification Code，CID） */
        private short cellAge = 0; /* 基站年龄 */

        public void setMain(boolean isMain) {
            this.isMain = isMain;
        }

        public boolean isMain() {
            return isMain;
        }

        @Override
        public byte getCellType() {
            return 1;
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

        public int getCellAge() {
            return ShortUtils.toUnsignedShort(cellAge);
        }

        /**
         * The clamp runs before the (short) cast; without it the cast keeps only the low 16 bits,
         * so 70000 would store 4464.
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

        @Override
        public String toString() {
            return "HistoryCellGsm{" +
                    "isMain=" + isMain +
                    ", lac=" + lac +
                    ", cellId=" + cellId +
                    ", cellAge=" + cellAge +
                    '}';
        }
    }

    public static class HistoryCellLte extends HistoryCellGsm {
        public HistoryCellLte() {
        }

        @Override
        public byte getCellType() {
            return 3;
        }

        @Override
        public String toString() {
            // Prefixes an empty tag to the parent's text. A default record prints as
            // HistoryCellLte{}HistoryCellGsm{isMain=false, lac=0, cellId=0, cellAge=0}.
            return "HistoryCellLte{" +
                    "}" + super.toString();
        }
    }

    /**
     * Has no toString of its own, so it prints as HistoryCellGsm{...}; only the type code 4 sets
     * it apart.
     */
    public static class HistoryCellWcdma extends HistoryCellGsm {
        public HistoryCellWcdma() {
        }


        @Override
        public byte getCellType() {
            return 4;
        }
    }


    public static class HistoryCellCdma implements HistoryCell {

        private boolean isMain = false;
        private int sid = 0; /* 运营商编号 */
        private int nid = 0; /* 网络编号 */
        private int bid = 0; /* 基站编号 */
        private short cellAge = 0; /* 基站年龄 */

        public void setMain(boolean isMain) {
            this.isMain = isMain;
        }

        public boolean isMain() {
            return isMain;
        }

        @Override
        public byte getCellType() {
            return 2;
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

        @Override
        public String toString() {
            return "HistoryCellCdma{" +
                    "isMain=" + isMain +
                    ", sid=" + sid +
                    ", nid=" + nid +
                    ", bid=" + bid +
                    ", cellAge=" + cellAge +
                    '}';
        }
    }

    /**
     * Unlike the other records, cellId is a long and no toString is defined, so the list text
     * shows Object's default class-and-hash form for these entries.
     */
    public static class HistoryCellNr implements HistoryCell {

        private boolean isMain = false;
        private int tac = 0; /* 追踪编码 NR */
        private long cellId = 0; /* 基站编号 NR */
        private short cellAge = 0; /* 基站年龄 */

        public void setMain(boolean isMain) {
            this.isMain = isMain;
        }

        public boolean isMain() {
            return isMain;
        }

        @Override
        public byte getCellType() {
            return 5;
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

    }

    @Override
    public String toString() {
        // Prints HistoryCells{} followed by ArrayList's bracketed list, which calls each element's
        // toString.
        return "HistoryCells{" +
                "}" + super.toString();
    }
}
