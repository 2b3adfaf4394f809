/*
 * Encodes bytes as standard Base64 without line breaks through one shared stateless instance; null
 * input gives null.
 */
package com.autonavi.aps.protocol.aps.common.util;

import java.util.Base64;

/**
 * 二进制字段的文本形式（Base64）
 */
public class ByteEncoder {

    private static final ByteEncoder INSTANCE = new ByteEncoder();

    public static ByteEncoder getInstance() {
        return INSTANCE;
    }

    public String encode(byte[] data) {
        return data == null ? null : Base64.getEncoder().encodeToString(data);
    }
}
