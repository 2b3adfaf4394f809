/*
 * Reverses an array in place and returns that same array, so {1,2,3} becomes {3,2,1} with the
 * middle element left in place.
 */
package com.autonavi.aps.protocol.aps.common.util;

public class ReverseUtils {
    public static byte[] reverse(byte[] bytes) {
        for (int i = 0; i < bytes.length / 2; i++) {
            byte tmp = bytes[bytes.length - i - 1];
            bytes[bytes.length - i - 1] = bytes[i];
            bytes[i] = tmp;
        }
        return bytes;
    }
}
