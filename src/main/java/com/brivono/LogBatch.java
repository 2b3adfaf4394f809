/*
 * Batches log entries: append wraps each byte array as a {"log":...} JSON object and joins it to
 * earlier ones with commas. encode ignores its input, returns the joined text and clears the
 * batch.
 */
package com.brivono;

import org.json.JSONObject;

public class LogBatch extends ChainedEncoder {
    private StringBuilder buffer = new StringBuilder();
    private boolean first = true;

    public LogBatch(ChainedEncoder next) {
        super(next);
    }

    @Override
    protected byte[] encode(byte[] input) {
        byte[] encoded = CodecUtil.stringToBytes(buffer.toString());
        result = encoded;
        // Resetting starts a fresh batch; appending "a" then "b" gives {"log":"a"},{"log":"b"},
        // with no brackets.
        first = true;
        buffer.delete(0, buffer.length());
        return encoded;
    }

    @Override
    public void append(byte[] b) {
        String log = CodecUtil.bytesToString(b);
        if (first) {
            first = false;
        } else {
            buffer.append(",");
        }

        // The log text is quoted as a JSON string, so quotes in it are escaped.
        buffer.append("{\"log\":").append(JSONObject.quote(log)).append("}");
    }
}
