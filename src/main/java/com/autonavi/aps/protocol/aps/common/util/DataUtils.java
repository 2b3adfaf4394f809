/*
 * Small helpers for emptiness checks, parsing separated twelve-digit hex strings, packing small
 * values into a byte, and assembling big-endian longs.
 */
package com.autonavi.aps.protocol.aps.common.util;

import java.nio.charset.Charset;

public class DataUtils {

    static {
        Charset.forName("UTF-8");
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(byte [] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static boolean isNotEmpty(byte [] bytes) {
        return !isEmpty(bytes);
    }

    /**
     * Reads characters right to left, shifting each digit four bits more than the last and
     * skipping ':' and '|'. Exactly twelve hex digits are required, so "00:1A:2b:3C:4d:5E" gives
     * 0x001A2B3C4D5E. Empty input, any other character or another digit count gives -1.
     */
    public static long parseHexLong(String hex) {
        if(isEmpty(hex)) return -1;

        long rst = 0;
        int offset = 0;
        for (int i = hex.length() - 1; i >= 0; i--) {
            long hv = hex.charAt(i);
            if(hv >= 0x30 && hv <= 0x39) {
                rst = rst + ((hv - 0x30) << offset);
                offset = offset + 4;
            } else if(hv >= 0x61 && hv <= 0x66) {
                rst = rst + ((hv - 0x61 + 10) << offset);
                offset = offset + 4;
            } else if(hv >= 0x41 && hv <= 0x46) {
                rst = rst + ((hv - 0x41 + 10) << offset);
                offset = offset + 4;
            } else if(hv == ':' || hv == '|') {
                continue;
            } else {
                return -1;
            }
        }
        if(offset != 48) {
            return -1;
        }
        return rst;
    }

    public static byte packByteShort(byte b0, byte b1, short b2) {
        // Puts b1 at bit 0, b0 at bit 1 and b2 from bit 4 up. For example, b0=1, b1=0, b2=3 gives
        // 2|48 = 50.
        return (byte) (b1 | (b0 << 1) | (b2 << 4));
    }

    public static byte packByteBytes(byte b0, byte b1, byte b2) {
        // Puts b2 at bit 0, b1 at bit 1 and b0 at bit 2, so (1,0,1) gives 4|1 = 5.
        return (byte) (b2 | (b1 << 1) | (b0 << 2));
    }

    public static long bytesToLong(byte [] bytes) {
        // Uses the first six bytes as a big-endian 48-bit value, so the array needs at least six
        // bytes.
        return packLong((byte)0, (byte)0, bytes[0], bytes[1], bytes[2], bytes[3], bytes[4], bytes[5]);
    }

    public static long packLong(
            byte z, byte y, byte x, byte w,
            byte v, byte u, byte t, byte s) {
        // Lower bytes are masked with 0xff so a negative byte cannot sign-extend into higher ones.
        // The top byte needs no mask because the shift by 56 drops its extension bits.
        return (((long) z) << 56) |
                ((((long) y) & 0xff) << 48) |
                ((((long) x) & 0xff) << 40) |
                ((((long) w) & 0xff) << 32) |
                ((((long) v) & 0xff) << 24) |
                ((((long) u) & 0xff) << 16) |
                ((((long) t) & 0xff) << 8) |
                ((((long) s) & 0xff));
    }
}
