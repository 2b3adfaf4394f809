/*
 * A list type whose GsmNbCell elements hold no state. Every getter returns a constant: 0 for lac,
 * cell id, signal and age, and 1 for network type, so all elements look identical.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.cell;

import com.autonavi.aps.protocol.aps.common.util.ShortUtils;

import java.util.ArrayList;

public class GsmNbCells extends ArrayList<GsmNbCells.GsmNbCell> {

    public static class GsmNbCell {

        public int getLac() {
            return 0;
        }

        public int getCellId() {
            return 0;
        }

        public byte getSignal() {
            return 0;
        }

        public int getCellAge() {
            return ShortUtils.toUnsignedShort((short) 0);
        }

        public byte getNetworkType() {
            // 1 gsm 3 lte 4 wcdma
            return 1;
        }

        /**
         * cellAge is printed as a literal 0 rather than through getCellAge.
         */
        public String toString() {
            return "GsmNbCell{" +
                    "lac=" + getLac() +
                    ", cellId=" + getCellId() +
                    ", signal=" + getSignal() +
                    ", cellAge=" + 0 +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "GsmNbCells{" + super.toString() + '}';
    }
}
