/*
 * Base for decoded messages: mergeFrom drives parsing by reading tags from a ByteReader and
 * passing each one to readField, which subclasses override. pushLimit and popLimit bracket every
 * nested message, so its fields are read only within its length.
 */
package com.autonavi.aps.protocol.aps.impl.v56.wire;

import java.io.IOException;

public abstract class WireMessage {
    public void writeTo(ByteWriter output) {
        try {
            writeFields(output);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writeFields(ByteWriter output) throws IOException {

    }

    /**
     * Stops at tag 0 or when skipField returns false for an end-group tag. Any failure is rethrown
     * wrapped with this class's simple name, so a nested failure carries each enclosing class
     * name.
     */
    public WireMessage mergeFrom(ByteReader reader) {
        boolean done = false;
        while (!done) {
            try {
                int tag = reader.readTag();
                if (tag == 0) {
                    done = true;
                    continue;
                }
                if (readField(tag, reader)) {
                    continue;
                }
                if (reader.skipField(tag)) {
                    continue;
                }
                done = true;
            } catch (Throwable err) {
                throw new RuntimeException(getClass().getSimpleName(), err);
            }
        }

        return this;
    }

    public boolean readField(int tag, ByteReader reader) throws IOException {
        return false;
    }

    public int pushLimit(ByteReader reader) throws IOException {
        int length = reader.readRawVarint32();
        // With the default of 100, one hundred nested levels are allowed and the next one throws.
        if (reader.recursionDepth >= reader.recursionLimit)
            throw new RuntimeException("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
        int limit = reader.pushLimit(length);
        ++reader.recursionDepth;
        return limit;
    }

    public void popLimit(ByteReader reader, int oldLimit) {
        reader.checkLastTag(0);
        --reader.recursionDepth;
        reader.popLimit(oldLimit);
    }
}
