package com.autonavi.aps.protocol.aps.common.util;

public class ReverseCompressor {
    public static byte[] reverseAndCompress(byte[] bytes) {
        bytes = ReverseUtils.reverse(bytes);
        bytes = ByteEncoder.getInstance().encode(bytes);
        return bytes;
    }
}
