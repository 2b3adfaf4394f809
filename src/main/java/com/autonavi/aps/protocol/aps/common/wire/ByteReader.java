/*
 * Decodes protobuf-style wire values from a slice of a byte array, advancing pos as each value is
 * read. Reads stop at limit, which pushLimit shrinks to bound a nested message and popLimit
 * restores, so isAtEnd and readTag report the end of the nested part rather than the whole slice.
 * Varint reads use an unchecked fast path when at least ten bytes remain and otherwise decode byte
 * by byte. readTag records lastTag so callers can check how a message or group ended. depth and
 * maxDepth are public counters that BaseMessage uses to cap nesting.
 */
package com.autonavi.aps.protocol.aps.common.wire;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads protobuf wire-format values from a byte array.
 */
public class ByteReader {

    /**
     * Kept as given, not copied, so changes to the caller's array are seen by later reads.
     */
    private final byte[] buffer;

    /**
     * Offset of the slice's first byte; currentLimit and getBytesUntilLimit are both measured from
     * here.
     */
    private int start;

    /**
     * Index of the next unread byte in buffer.
     */
    private int pos;

    /**
     * Exclusive end index for reads, which is the smaller of the slice end and start plus
     * currentLimit.
     */
    private int limit;

    /**
     * Active limit as a byte count from start; MAX_VALUE means no limit has been pushed.
     */
    private int currentLimit = Integer.MAX_VALUE;

    /**
     * Bytes cut off the slice end by the current limit, added back before each recomputation so a
     * pop can widen limit again.
     */
    private int bytesUntilLimit;

    /**
     * The tag returned by the last readTag, or 0 when that call hit the limit.
     */
    private int lastTag;

    /**
     * Nesting level, raised and lowered by BaseMessage.pushNestedLimit and popNestedLimit.
     */
    public int depth;

    public int maxDepth = 100;

    /**
     * The wire type is the low three bits of a tag, so tag 0x0A gives 2, length-delimited.
     */
    public static int getWireType(int tag) {
        return (tag & 7);
    }

    /**
     * Sets limit to the end of the slice and pushes no limit; wrap adds one.
     */
    public ByteReader(byte[] buffer, int offset, int length, boolean isLittleEndian) {
        this.buffer = buffer;
        this.start = offset;
        this.pos = offset;
        this.limit = offset + length;
    }

    /**
     * Pushing length right after construction sets currentLimit to length; for example, offset 4
     * and length 10 give limit 14 with bytesUntilLimit 0. A negative length throws
     * IllegalArgumentException.
     */
    public static ByteReader wrap(byte[] buffer, int offset, int length) {
        ByteReader input = new ByteReader(buffer, offset, length, false);
        try {
            input.pushLimit(length);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return input;
    }

    /**
     * First restores any bytes an earlier limit cut off, then trims limit to start plus
     * currentLimit if the slice reaches past it, remembering the cut. Example: start 0, slice end
     * 20 and currentLimit 8 give limit 8 and bytesUntilLimit 12; popping back to MAX_VALUE adds
     * the 12 back to reach 20.
     */
    private void updateLimit() {
        limit += bytesUntilLimit;
        int bufferEnd = limit;
        if (bufferEnd - start > currentLimit) {
            // Limit is in current buffer.
            bytesUntilLimit = bufferEnd - start - currentLimit;
            limit = bufferEnd - bytesUntilLimit;
        } else {
            bytesUntilLimit = 0;
        }
    }

    /**
     * Undoes zigzag encoding, so 1 gives -1, 2 gives 1 and 3 gives -2.
     */
    public static int decodeZigZag32(int n) {
        return n >>> 1 ^ -(n & 1);
    }

    /**
     * The field number is the tag shifted right by three, so 0x0A gives field 1.
     */
    public static int getFieldNumber(int tag) {
        return (tag >>> 3);
    }

    /**
     * Turns a length relative to pos into an offset from start and refuses to reach past the
     * current limit, so a nested length must fit inside its parent. Example: start 0, pos 5 and
     * byteLimit 3 set currentLimit to 8. Returns the previous currentLimit for popLimit.
     */
    public int pushLimit(int byteLimit) throws IOException {
        if (byteLimit < 0) {
            throw new IOException();
        }
        byteLimit += getBytesUntilLimit();
        final int oldLimit = currentLimit;
        if (byteLimit > oldLimit) {
            throw new IOException();
        }
        currentLimit = byteLimit;
        updateLimit();
        return oldLimit;
    }

    /**
     * Must receive the value the matching pushLimit returned, with pops made in the reverse order
     * of the pushes.
     */
    public void popLimit(int oldLimit) {
        currentLimit = oldLimit;
        updateLimit();
    }

    /**
     * Returns the bytes consumed since start, which pushLimit adds to a relative length.
     */
    public int getBytesUntilLimit() {
        return pos - start;
    }

    /**
     * Throws unless the last tag read equals value; used to confirm a nested message ended at its
     * limit (0) or a group ended with its matching end tag.
     */
    public void checkLastTag(int value) {
        if (lastTag == value) {
            return;
        }
        throw new RuntimeException("not expected tag");
    }

    /**
     * Returns 0 at the limit; otherwise any decoded tag with field number 0, such as a single byte
     * from 0x00 to 0x07, is rejected.
     */
    public int readTag() {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }

        lastTag = readRawVarint32();
        if (getFieldNumber(lastTag) == 0) {
            // If we actually read zero, that's not a valid tag.
            throw new RuntimeException("zero tag");
        }
        return lastTag;
    }

    /**
     * Each byte carries seven value bits, low group first, and its high bit marks that more bytes
     * follow. this.pos is written only when a value is returned, so both fallbacks to
     * readRawVarint64SlowPath restart from the varint's first byte.
     */
    public int readRawVarint32() {
        int pos = this.pos;
        int limit = this.limit;
        if (limit != pos) {
            byte[] buffer = this.buffer;
            int x;
            // A non-negative first byte has its continuation bit clear and is the whole value.
            if ((x = buffer[pos++]) >= 0) {
                this.pos = pos;
                return x;
            } else if (limit - pos >= 9) {
                // Enough bytes remain for a full varint, so decode without bounds checks.
                if ((x ^= (buffer[pos++] << 7)) < 0) {
                    // Example: the bytes 0xAC 0x02 give x = 0xFFFFFFAC, and XOR with 0x100 gives
                    // 0xFFFFFEAC, still negative, so the varint ended at byte two; XOR with ~0 <<
                    // 7 then clears the sign-extended bits, leaving 300.
                    x ^= (~0 << 7);
                } else if ((x ^= (buffer[pos++] << 14)) >= 0) {
                    x ^= (~0 << 7) ^ (~0 << 14);
                } else if ((x ^= (buffer[pos++] << 21)) < 0) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
                } else {
                    // The fifth byte's bits above bit 31 are shifted out of the int.
                    final byte y = buffer[pos++];
                    x ^= (y << 28);
                    x = x ^ 0xfe03f80;
                    // When the fifth byte continues, up to five more bytes are read only to find
                    // where the varint ends and their bits are dropped, which is how a ten-byte
                    // sign-extended negative int32 decodes; if all five continue, the slow path
                    // rereads and throws.
                    if (y < 0) {
                        if (buffer[pos++] < 0) {
                            if (buffer[pos++] < 0) {
                                if (buffer[pos++] < 0) {
                                    if (buffer[pos++] < 0) {
                                        if (buffer[pos++] < 0) {
                                            // Discard upper 32 bits.
                                            return (int) readRawVarint64SlowPath();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                this.pos = pos;
                return x;
            }
        }
        return (int) readRawVarint64SlowPath();
    }

    /**
     * Reads at most ten bytes, for shifts 0 to 63. Ten bytes that all set the continuation bit
     * throw "malformed varint", and reaching limit first throws from readRawByte.
     */
    long readRawVarint64SlowPath() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            final byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new RuntimeException("malformed varint");
    }

    public byte readRawByte() {

        if (pos != limit) {
            return buffer[pos++];
        }
        throw new RuntimeException("length error");
    }

    public boolean isAtEnd() {
        return pos == limit;
    }

    /**
     * Returns a copy of the length-prefixed bytes, so later changes to buffer do not affect the
     * result.
     */
    public byte[] readRawBytes() {
        final int size = readRawVarint32();
        // A zero length returns an empty array; a negative length or one past the limit throws.
        if (size > 0 && size <= (limit - pos)) {
            final byte[] bytes = Arrays.copyOfRange(buffer, pos, pos + size);
            pos += size;
            return bytes;
        } else if (size == 0) {
            return new byte[]{};
        } else if (size < 0) {
            throw new RuntimeException("negative size");
        } else {
            throw new RuntimeException("trunk size");
        }
    }

    /**
     * Decodes the length-prefixed bytes as UTF-8 straight from buffer, and the String constructor
     * turns malformed sequences into replacement characters. A zero size gives "", a negative size
     * throws "negative size", and a size past limit throws "trunk size".
     */
    public String readString() {
        final int size = readRawVarint32();
        if (size > 0 && size <= limit - pos) {
            String result = new String(buffer, pos, size, StandardCharsets.UTF_8);
            pos += size;
            return result;
        }
        if (size == 0) {
            return "";
        } else if (size <= 0) {
            throw new RuntimeException("negative size");
        } else {
            throw new RuntimeException("trunk size");
        }
    }

    /**
     * Any nonzero varint is true, and the read is 64-bit, so multi-byte encodings of true are
     * accepted.
     */
    public boolean readBool() {
        return readRawVarint64() != 0;
    }

    /**
     * A plain varint with no zigzag step, so a negative value arrives as a ten-byte sign-extended
     * varint.
     */
    public int readInt32() {
        return readRawVarint32();
    }

    public long readInt64() {
        return readRawVarint64();
    }

    /**
     * Zigzag decoding, so a wire value of 3 gives -2.
     */
    public int readSInt32() {
        return decodeZigZag32(readRawVarint32());
    }

    /**
     * Uses the same XOR scheme as readRawVarint32, extended to ten bytes and a long; each mask
     * removes the sign bits that a signed byte spreads upward. As there, this.pos changes only on
     * return.
     */
    public long readRawVarint64() {
        int pos = this.pos;
        int limit = this.limit;
        if (limit != pos) {
            byte[] buffer = this.buffer;
            int p = pos + 1;
            int x;
            if ((x = buffer[pos]) >= 0) {
                this.pos = p;
                return x;
            } else if (limit - p >= 9) {
                // Enough bytes remain for a full varint, so decode without bounds checks.
                if ((x ^= buffer[p++] << 7) < 0) {
                    x ^= (~0 << 7);
                } else if ((x ^= buffer[p++] << 14) >= 0) {
                    x ^= (~0 << 7) ^ (~0 << 14);
                } else if ((x ^= buffer[p++] << 21) < 0) {
                    x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
                } else {
                    // From the fifth byte on, the value is widened to long so the higher groups
                    // are kept.
                    long y = x;
                    if ((y ^= (long) buffer[p++] << 28) >= 0L) {
                        y ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
                    } else if ((y ^= (long) buffer[p++] << 35) < 0L) {
                        y ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
                    } else if ((y ^= (long) buffer[p++] << 42) >= 0L) {
                        y ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
                    } else if ((y ^= (long) buffer[p++] << 49) < 0L) {
                        y ^=
                                ~0L << 7
                                        ^ (~0L << 14)
                                        ^ (~0L << 21)
                                        ^ (~0L << 28)
                                        ^ (~0L << 35)
                                        ^ (~0L << 42)
                                        ^ (~0L << 49);
                    } else {
                        y ^= (long) buffer[p++] << 56;
                        y ^=
                                (~0L << 7)
                                        ^ (~0L << 14)
                                        ^ (~0L << 21)
                                        ^ (~0L << 28)
                                        ^ (~0L << 35)
                                        ^ (~0L << 42)
                                        ^ (~0L << 49)
                                        ^ (~0L << 56);
                        // A tenth byte is checked only to confirm the varint ends there; if it
                        // also continues, the slow path rereads and throws.
                        if (y < 0L) {
                            if (buffer[p++] < 0L) {
                                return readRawVarint64SlowPath();
                            }
                        }
                    }
                    this.pos = p;
                    return y;
                }
                this.pos = p;
                return x;
            }
        }
        return readRawVarint64SlowPath();
    }

    public double readDouble() {
        return Double.longBitsToDouble(readRawVarint64());
    }

    /**
     * Returns true after stepping past the field's value, and false for an end-group tag, so
     * skipMessage and mergeFrom stop there.
     */
    public boolean skipField(int tag) {
        final int wireType = getWireType(tag);
        switch (wireType) {
            case 0: // varint
                int i1, i = 0;
                if (0 - pos >= 10) {
                    byte[] buffer = this.buffer;
                    for (i1 = 0; i1 < 10; i1++) {
                        if (buffer[this.pos++] >= 0) {
                            return true;
                        }
                    }
                    throw new RuntimeException("malformed varint");
                }
                // Reads until a byte has its high bit clear; ten bytes that all continue throw.
                for (; i < 10; i++) {
                    if (readRawByte() >= 0) {
                        return true;
                    }
                }
                throw new RuntimeException("malformed varint");
            case 1: // fixed64
                skipRawBytes(8);
                return true;
            case 2: // length-delimited
                // A varint length, then that many bytes, which must fit before limit.
                skipRawBytes(readRawVarint32());
                return true;
            case 3: // start group: skip to the matching end-group tag
                skipMessage();
                // The end tag must carry the same field number with wire type 4; for example,
                // field 2 opens with tag 19 and must close with tag 20.
                checkLastTag(getFieldNumber(tag) << 3 | 4);
                return true;
            case 4: // end group
                return false;
            case 5: // fixed32
                skipRawBytes(4);
                return true;
            default:
                throw new RuntimeException("invalidWireType");
        }
    }

    /**
     * Moves pos without reading; a negative size or one past limit throws before pos changes.
     */
    public void skipRawBytes(int size) {
        if (size < 0) {
            throw new RuntimeException("negative size");
        }
        if (size > limit - pos) {
            throw new RuntimeException("trunk size");
        }
        this.pos += size;
    }

    /**
     * Skips fields until the limit (tag 0) or an end-group tag, leaving that tag in lastTag for
     * the caller to check.
     */
    public void skipMessage() {
        int tag;
        while ((tag = readTag()) != 0) {
            if (!skipField(tag)) {
                return;
            }
        }
    }


}
