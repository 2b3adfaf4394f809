/*
 * Decrypts with the XXTEA block cipher. The data and the key are packed little-endian into ints,
 * the data is decrypted in place and unpacked, and then padding is trimmed using a length stored
 * near the end.
 */
package com.autonavi.aps.protocol.aps.common.util;

public class TeaUtils {
    public static byte[] teaDecrypt(byte[] b, byte[] key) {
        if(b.length == 0) return b;
        int[] ia = toIntArray(b, true);
        int[] dest = teaDecryptInts(ia, toIntArray(key, true));
        b = new byte[dest.length << 2];
        for (int i = 0, n = b.length; i < n; i++)
            b[i] = (byte) ((dest[i >>> 2] >>> ((i & 3) << 3)) & 0x000000FF);
        // 去填充
        if(b != null) {
            // Scans back past zero and negative bytes to the first positive one and takes its
            // value as the pad length. For example, 8 bytes with b[7] = 3 keep 5. If none is
            // found, the full array is returned.
            for (int i = b.length-1; i > 0; i--) {
                if(b[i] > 0) {
                    byte[] t = b;
                    b = new byte[i-b[i]+1];
                    System.arraycopy(t, 0, b, 0, b.length);
                    return b;
                }
            }
        }
        return b;
    }

    public static int[] teaDecryptInts(int[] v, int[] k) {
        int n = v.length - 1;
        // Fewer than two ints are returned undecrypted, so inputs of up to four bytes pass
        // through.
        if (n < 1) return v;
        // A key shorter than four ints is padded with zero ints.
        if (k.length < 4) {
            int[] t = k;
            k = new int[4];
            System.arraycopy(t, 0, k, 0, t.length);
        }
        int delta = 0x9e3779b9;// 黄金比例
        // There are 6 + 52 / words rounds, so decryption starts from the final sum q * delta and
        // steps it down by delta until it reaches zero.
        int q = 6 + 52/(n+1);
        int q2 = q * delta;
        int z = v[n], y = v[0], sum, i;
        while(0 != q2) {
            sum = (q2>>>2) & 3;
            for (i = n; i > 0; i--) {
                z = v[i - 1];
                y = v[i] -= ((z >>> 5) ^ (y << 2)) +
                        ((y >>> 3) ^ (z << 4)) ^
                        (q2 ^ y) +
                        (k[(i & 3) ^ sum] ^ z);
            }
            z = v[n];
            y = v[0] -= ((z >>> 5) ^ (y << 2)) +
                    ((y >>> 3) ^ (z << 4)) ^
                    (q2 ^ y) +
                    (k[(i & 3) ^ sum] ^ z);
            q2 -= delta;
        }
        return v;
    }

    private static int[] toIntArray(byte[] b, boolean k) {
        int len = 4 - b.length % 4;
        // With k true, the int count rounds the byte count up. Every byte starts as the pad length
        // len, so 5 bytes give 2 ints with bytes 5 to 7 set to 3.
        int[] ia = new int[k ? ((b.length & 3) == 0 ? b.length >>> 2 : (b.length >>> 2) + 1) : (b.length / 4 + 1)];
        int t = (len<<24) + (len<<16) + (len<<8) + len;
        for (int i = 0; i < ia.length; i++)
            ia[i] = t;
        for (int i = 0, n = b.length; i < n; i++)
            ia[i >>> 2] = ia[i >>> 2] & ~(0x000000FF << ((i & 3) << 3)) | ((b[i] & 0xFF) << ((i & 3) << 3));
        return ia;
    }
}
