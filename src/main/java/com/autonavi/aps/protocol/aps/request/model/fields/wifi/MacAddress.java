/*
 * Holds a six-byte hardware address in a fixed array that is filled either by parsing
 * colon-separated hex text or by reading six bytes from a ByteBuffer. The bytes go out unchanged
 * through writeTo, or as lower-case colon-separated hex through toString. setMac and readFrom
 * overwrite the array in place and reset the cached text, so the next toString rebuilds it from
 * the new bytes.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.wifi;

import com.autonavi.aps.protocol.aps.common.model.InvalidValueException;
import com.autonavi.aps.protocol.aps.common.util.GzipVarintUtils;

import java.nio.ByteBuffer;

public class MacAddress {
    /**
     * Always six bytes, all zero until set; getBytes hands out this same array, so a caller that
     * changes it also changes what writeTo sends.
     */
    private byte[] bytes = new byte[6];

    private String cachedText = null;

    public MacAddress() {
    }

    public MacAddress(String mac) {
        setMac(mac);
    }

    public void setMac(String mac) {
        try {
            // Seventeen characters fits six two-digit groups and five colons, as in
            // "0a:1b:2c:3d:4e:5f".
            if (mac.length() != 17) {
                throw new Exception();
            }

            String[] addrParts = mac.split(":");
            if (addrParts.length != 6) {
                throw new Exception();
            }

            // If a later group fails to parse, the groups before it have already been written and
            // the cached text is left as it was.
            for (int i = 0; i < addrParts.length; i++) {
                byte b = Integer.valueOf(addrParts[i], 16).byteValue();
                bytes[i] = b;
            }

            cachedText = null;
        } catch (Exception e) {
            // Every failure, including the NullPointerException from a null argument, leaves as
            // InvalidValueException carrying the rejected text.
            throw new InvalidValueException("Mac.Mac", mac);
        }
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void writeTo(ByteBuffer writer) {
        writer.put(bytes);
    }

    public int getLength() {
        return bytes.length;
    }

    @Override
    public String toString() {
        if (cachedText != null) {
            return cachedText;
        }

        // The colons sit at indexes 2, 5, 8, 11 and 14, and 3*i picks the first digit of pair i;
        // byte 1 = 0xAB gives high 10 → 'a' and low 11 → 'b' at indexes 3 and 4.
        char[] text = {0, 0, ':', 0, 0, ':', 0, 0, ':', 0, 0, ':', 0, 0, ':', 0, 0};
        for (int i = 0; i < 6; i++) {
            int high = GzipVarintUtils.toUnsignedByte(bytes[i]) >> 4;
            int low = GzipVarintUtils.toUnsignedByte(bytes[i]) & 15;
            // lower-case hex digits: 87 + 10 == 'a', 48 == '0'
            char whigh = (char) ((high > 9) ? (high + 87) : (high + 48));
            char wlow = (char) ((low > 9) ? (low + 87) : (low + 48));
            text[i * 2 + i] = whigh;
            text[i * 2 + i + 1] = wlow;
        }

        String result = new String(text);
        cachedText = result;

        return result;
    }

    /**
     * Reads exactly six bytes into the existing array and clears the cached text.
     */
    public void readFrom(ByteBuffer reader) {
        // Throws BufferUnderflowException, leaving the array as it was, when fewer than six bytes
        // remain.
        reader.get(bytes, 0, 6);
        cachedText = null;
    }
}
