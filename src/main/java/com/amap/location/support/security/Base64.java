package com.amap.location.support.security;

/**
 * Base64 text of binary data.
 */
public final class Base64 {
    /** Flag: no line breaks in the output. */
    public static final int NO_WRAP = 2;

    private Base64() {
    }

    /**
     * Without {@link #NO_WRAP} the text is broken into lines of 76 characters.
     */
    public static String encodeToString(byte[] input, int flags) {
        if ((flags & NO_WRAP) != 0) {
            return java.util.Base64.getEncoder().encodeToString(input);
        }
        // The MIME encoder separates lines with CRLF and adds no break after the last line.
        return java.util.Base64.getMimeEncoder().encodeToString(input);
    }
}
