/*
 * Reverses the bytes in place, which changes the caller's array, then returns ByteEncoder's string
 * output as UTF-8 bytes.
 */
package com.autonavi.aps.protocol.aps.common.util;

import java.nio.charset.StandardCharsets;

public class ReverseCompressor {
    public static byte[] reverseAndCompress(byte[] bytes) {
        bytes = ReverseUtils.reverse(bytes);
        bytes = ByteEncoder.getInstance().encode(bytes).getBytes(StandardCharsets.UTF_8);
        return bytes;
    }
}
