package com.brivono;

/**
 * Values to be stored arrive hidden; no decoder is part of this library, so each value is stored
 * as it arrives.
 */
public final class ValueDecoder {

    private ValueDecoder() {
    }

    public static String decode(String value) {
        // Returns the same reference, so null in gives null out.
        return value;
    }
}
