/*
 * Base for wire messages. Subclasses write their fields in writeFields and read them by overriding
 * parseUnknownField, which mergeFrom calls for each tag. A nested message is read by calling
 * pushNestedLimit, then mergeFrom, then popNestedLimit with the value pushNestedLimit returned.
 */
package com.autonavi.aps.protocol.aps.common.wire;

import java.io.IOException;

public abstract class BaseMessage {

    /**
     * An IOException from writeFields is printed and not rethrown, so writeTo itself never throws
     * it.
     */
    public void writeTo(OutputWriter output) {
        try {
            writeFields(output);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writeFields(OutputWriter output) throws IOException {
    }

    public BaseMessage mergeFrom(ByteReader input) {
        boolean done = false;
        while (!done) {
            try {
                final int tag = input.readTag();
                // A tag of 0 means readTag reached the reader's current limit.
                if (tag == 0) {
                    done = true;
                } else {
                    // Any field the subclass does not claim is skipped; an end-group tag makes
                    // skipField return false and ends the loop.
                    if (!parseUnknownField(tag, input)
                            && !input.skipField(tag)) {
                        done = true;
                    }
                }
            } catch (Throwable e) {
                // Any failure, including a RuntimeException from the reader, is wrapped with this
                // class's simple name as the message.
                throw new RuntimeException(getClass().getSimpleName(), e);
            }
        }
        return this;
    }

    public boolean parseUnknownField(int tag, ByteReader input)
            throws IOException {
        return false;
    }

    /**
     * Reads a length prefix and limits the input to the nested message.
     *
     * @return the previous limit, to be passed to {@link #popNestedLimit}
     */
    public int pushNestedLimit(ByteReader input) throws IOException {
        final int length = input.readRawVarint32();
        // The length is read before the depth check, so the reader has already moved past the
        // prefix when this throws.
        if (input.depth < input.maxDepth) {
            final int oldLimit = input.pushLimit(length);
            input.depth++;
            return oldLimit;
        }
        throw new RuntimeException(
                "Protocol message had too many levels of nesting.  May be"
                        + " malicious.  Use CodedInputStream.setRecursionLimit() to"
                        + " increase the depth limit.");
    }

    /**
     * Restores the limit saved by {@link #pushNestedLimit}.
     */
    public void popNestedLimit(ByteReader input, int oldLimit) {
        // Requires the nested mergeFrom to have stopped at the pushed limit, where readTag leaves
        // lastTag at 0.
        input.checkLastTag(0);
        input.depth--;
        input.popLimit(oldLimit);
    }
}
