/*
 * Puts cells of several radio types in one list by giving each cell class a subclass that
 * implements NewApiCell, which adds an isMain flag beside the inherited type code. Each
 * getCellType override only calls the parent, so the codes stay 1 GSM, 4 WCDMA, 3 LTE, 5 NR and 2
 * CDMA. Only the GSM variant adds data fields; the others carry just the flag.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

import com.autonavi.aps.protocol.aps.common.constant.ValueBounds;
import com.autonavi.aps.protocol.aps.common.util.ShortUtils;

import java.util.ArrayList;

public class NewApiCells extends ArrayList<NewApiCells.NewApiCell> {

    public interface NewApiCell {
        boolean isMain();

        byte getCellType();
    }

    public static class NewApiCellGsm extends GsmCell implements NewApiCell {
        private boolean isMain = false;
        /**
         * Starts at Short.MAX_VALUE rather than the 0 the parent uses for cellAge, and is clamped
         * and widened the same way. arfcn and bsic below likewise stay at Integer.MAX_VALUE until
         * set.
         */
        private short cellAge2 = Short.MAX_VALUE; /* 2号基站年龄 */

        private int arfcn = Integer.MAX_VALUE; /* 绝对无线频率信道号 */
        private int bsic = Integer.MAX_VALUE; /* 基站识别码 */

        public void setMain(boolean isMain) {
            this.isMain = isMain;
        }

        @Override
        public boolean isMain() {
            return isMain;
        }

        public int getCellAge2() {
            return ShortUtils.toUnsignedShort(cellAge2);
        }

        public void setCellAge2(int cellAge2) {
            if (cellAge2 > ValueBounds.MAX_SHORT) {
                cellAge2 = ValueBounds.MAX_SHORT;
            }
            if (cellAge2 < ValueBounds.MIN_SHORT) {
                cellAge2 = ValueBounds.MIN_SHORT;
            }
            this.cellAge2 = (short) cellAge2;
        }

        public int getArfcn() {
            return arfcn;
        }

        public void setArfcn(int arfcn) {
            this.arfcn = arfcn;
        }

        public int getBsic() {
            return bsic;
        }

        public void setBsic(int bsic) {
            this.bsic = bsic;
        }

        @Override
        public byte getCellType() {
            return super.getCellType();
        }

    }

    public static class NewApiCellWcdma extends WcdmaCell implements NewApiCell {
        private boolean isMain = false;

        public void setMain(boolean isMain) {
            this.isMain = isMain;
        }

        @Override
        public boolean isMain() {
            return isMain;
        }

        @Override
        public byte getCellType() {
            return super.getCellType();
        }

        @Override
        public String toString() {
            // isMain follows the parent's closing brace with no separator, giving text such as
            // NewApiCellWcdma{WcdmaCell{...}isMain=true}.
            return "NewApiCellWcdma{" +
                    super.toString() +
                    "isMain=" + isMain +
                    '}';
        }
    }

    public static class NewApiCellLte extends LteCell implements NewApiCell {
        private boolean isMain = false;

        public void setMain(boolean isMain) {
            this.isMain = isMain;
        }

        @Override
        public boolean isMain() {
            return isMain;
        }

        @Override
        public byte getCellType() {
            return super.getCellType();
        }
    }

    /**
     * NrCell's cellId is a long, so code that holds cells as NewApiCell must cast to this type to
     * read the full value.
     */
    public static class NewApiCellNr extends NrCell implements NewApiCell {
        private boolean isMain = false;

        public void setMain(boolean isMain) {
            this.isMain = isMain;
        }

        @Override
        public boolean isMain() {
            return isMain;
        }

        @Override
        public byte getCellType() {
            return super.getCellType();
        }
    }

    /**
     * Uses CdmaCell's toString, which leaves out isMain.
     */
    public static class NewApiCellCdma extends CdmaCell implements NewApiCell {
        private boolean isMain = false;

        public void setMain(boolean isMain) {
            this.isMain = isMain;
        }

        @Override
        public boolean isMain() {
            return isMain;
        }

        @Override
        public byte getCellType() {
            return super.getCellType();
        }
    }

    @Override
    public String toString() {
        // The list text comes from ArrayList, which calls each element's own toString.
        return "NewApiCells{" + super.toString() + "}";
    }
}
