/*
 * Stand-in for the collector's cipher, whose key is not part of this library. It Base64-encodes
 * the bytes (no line breaks), so the result can stand as text in the upload body.
 */
package com.brivono;

import java.util.Base64;

final class CipherUtil {

    private CipherUtil() {
    }

    static byte[] crypt(byte[] data) {
        return Base64.getEncoder().encode(data);
    }
}
