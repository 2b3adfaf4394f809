/*
 * Holds a byte array and serializes it as a two-byte length followed by the raw bytes; toBytes
 * sizes a buffer with getByteSize and then lets writeTo fill it.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.context;

import com.autonavi.aps.protocol.aps.common.util.ByteEncoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteArrayField {

    /**
     * Starts empty so getByteSize and writeTo work before setData is called; setData stores the
     * given array as is, and a null there makes both throw NullPointerException.
     */
    private byte[] data = new byte[0];

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(getByteSize());
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        writeTo(buffer);
        return buffer.array();
    }

    public void writeTo(ByteBuffer buffer) {
        // Only the low 16 bits of the length are kept, so arrays longer than 32767 bytes get a
        // negative or wrapped prefix; the byte order is that of the caller's buffer.
        buffer.putShort((short) data.length);
        buffer.put(data);
    }

    public int getByteSize() {
        return 2 + data.length;
    }

    /**
     * The text form is ByteEncoder's encoding of the little-endian toBytes result.
     */
    @Override
    public String toString() {
        return ByteEncoder.getInstance().encode(toBytes());
    }
}
