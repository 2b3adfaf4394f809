/*
 * Gzips and gunzips whole byte arrays, and reads and writes a varint that stores 7-bit groups most
 * significant first, with the high bit marking the last byte rather than the continuing ones.
 */
package com.autonavi.aps.protocol.aps.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipVarintUtils {
    public static byte [] gzip(byte [] bytes) throws IOException {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gos = new GZIPOutputStream(bos);
        while ((len = bis.read(buffer, 0, 1024)) != -1) {
            gos.write(buffer, 0, len);
        }
        // Closing the gzip stream writes its trailer, so this must come before toByteArray or the
        // output would be incomplete.
        gos.close();
        byte[] ret = bos.toByteArray();
        bos.close();
        bis.close();
        return ret;
    }

    public static byte [] gunzip(byte [] bytes) throws IOException {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The constructor reads the gzip header at once, so input without a valid header fails
        // here with an IOException.
        GZIPInputStream gis = new GZIPInputStream(bis);
        try {
            while ((len = gis.read(buffer, 0, 1024)) != -1) {
                bos.write(buffer, 0, len);
            }
        } finally {
            gis.close();
        }
        bos.flush();
        byte[] ret = bos.toByteArray();
        bos.close();
        bis.close();
        return ret;
    }

    public static int readVarint(
            ByteBuffer buf) {
        byte b = buf.get();
        int v = b & 0x7F;
        // Loops while the high bit is clear. For example, bytes 0x01 0x85 give (1 << 7) | 5 = 133.
        // Without a terminating byte the read runs past the buffer's limit and throws
        // BufferUnderflowException.
        while ((b & 0x80) == 0) {
            b = buf.get();
            v = v << 7;
            v = v | (b & 0x7F);
        }
        return v;
    }

    // varint编码：7位一组，高位组在前，最后一个字节的最高位置1作为结束标记
    public static void writeVarint(ByteBuffer buf, int value) {
        byte[] tmp = new byte[8];
        int i = tmp.length - 1;
        // For 133, the loop stores 5 in tmp[7] and leaves 1, which goes into tmp[6]; tmp[7] then
        // becomes 0x85, and 0x01 0x85 is written.
        while ((value & 0xFFFFFF80) != 0L) {
            tmp[i--] = (byte)((value & 0x7F));
            value = value >>> 7;
        }
        tmp[i] = (byte)(value & 0x7F);
        tmp[tmp.length - 1] |= 0x80;
        while (i <= 7) {
            buf.put(tmp[i]);
            i++;
        }
    }

    /**
     * For example, (byte) 0xF0 becomes 240 instead of -16.
     */
    public static int toUnsignedByte(byte b) {
        return 0xff & b;
    }

}
