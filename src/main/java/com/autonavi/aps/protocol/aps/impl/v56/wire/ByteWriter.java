package com.autonavi.aps.protocol.aps.impl.v56.wire;

import com.autonavi.aps.protocol.aps.common.wire.OutputWriter;

import java.io.IOException;

/**
 * 5.6版本输出流：与 {@link OutputWriter} 写同一种线格式，方法名为 5.6 报文所用的名字
 */
public class ByteWriter extends OutputWriter {

    /**
     * These only rename OutputWriter's methods, so output matches it byte for byte.
     */
    public void writeInt(int fieldNumber, int value) throws IOException {
        writeInt32(fieldNumber, value);
    }

    public void writeLong(int fieldNumber, long value) throws IOException {
        writeInt64(fieldNumber, value);
    }

    public void writeSignedInt(int fieldNumber, int value) throws IOException {
        writeSInt32(fieldNumber, value);
    }

    /**
     * The nested message is written into its own writer first, then added with its length prefix.
     */
    public void writeMessage(int fieldNumber, WireMessage value) throws IOException {
        // Written apart first because the length prefix, the nested byte count, must precede the
        // body.
        ByteWriter nested = new ByteWriter();
        value.writeTo(nested);
        writeBytes(fieldNumber, nested.toByteArray());
    }
}
