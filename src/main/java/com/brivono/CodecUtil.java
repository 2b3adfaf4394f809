package com.brivono;

import java.nio.charset.StandardCharsets;

/**
 * Text and byte conversions of the collector code.
 */
public final class CodecUtil {

    private CodecUtil() {
    }

    /**
     * Hidden strings stay hidden: no decoder is part of this library, so the text is returned
     * unchanged and used as it is (as a file name, separator or format).
     */
    public static String decode(String text) {
        return text;
    }

    /** UTF-8 bytes of the text; null gives an empty array. */
    public static byte[] stringToBytes(String text) {
        // Never returns null, so callers can take the length without a check.
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /** UTF-8 text of the bytes; null gives "". */
    public static String bytesToString(byte[] bytes) {
        // Null maps to the empty string, not "null". Bytes that are not valid UTF-8 become
        // replacement characters.
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}
