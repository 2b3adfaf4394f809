/*
 * Prefixes data with a 53-character header made of the current local time as "yyyyMMdd HHmmss", a
 * space, a random UUID and a trailing space.
 */
package com.brivono;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class TimestampHeaderEncoder extends ChainedEncoder {
    public TimestampHeaderEncoder(ChainedEncoder chainedEncoder) {
        super(chainedEncoder);
    }

    @Override
    protected byte[] prependHeader(byte[] data) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date()));
        stringBuffer.append(" ");
        stringBuffer.append(UUID.randomUUID().toString());
        stringBuffer.append(" ");
        // 15 date characters, a space, 36 UUID characters and a space make 53. Any other length
        // returns an empty array, which discards the data as well.
        if (stringBuffer.length() != 53) {
            return new byte[0];
        }
        byte[] header = CodecUtil.stringToBytes(stringBuffer.toString());
        byte[] result = new byte[header.length + data.length];
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(data, 0, result, header.length, data.length);
        return result;
    }
}
