/*
 * Widens a short to its unsigned value, so -1 gives 65535.
 */
package com.autonavi.aps.protocol.aps.common.util;

public class ShortUtils {
    public static int toUnsignedShort(short value) {
        return (value & 0xFFFF);
    }
}
