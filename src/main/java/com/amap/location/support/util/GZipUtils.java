/*
 * Gzips a byte array through GzipVarintUtils and rethrows its checked IOException as
 * UncheckedIOException, so callers need no throws clause.
 */
package com.amap.location.support.util;

import com.autonavi.aps.protocol.aps.common.util.GzipVarintUtils;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class GZipUtils {

    private GZipUtils() {
    }

    public static byte[] compress(byte[] data) {
        try {
            return GzipVarintUtils.gzip(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
