/*
 * Reads a compact tagged binary encoding from a slice of a byte array: tags, varints, zigzag
 * integers, length-prefixed strings and byte arrays, and it can skip unknown fields. Nested byte
 * limits work as an implicit stack. pushLimit returns the enclosing limit and lowers bufferEnd, so
 * every read and skip stops at the end of the sub-message; popLimit restores the enclosing limit.
 * readTag returns 0 at the end of the current limit and records what it read, and callers check
 * that value with checkLastTag after a nested read. recursionDepth and recursionLimit are public
 * so that message classes can bound nesting.
 */
package com.autonavi.aps.protocol.aps.impl.v56.wire;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteReader {
    /**
     * Held by reference, not copied, so later changes to the array show up in later reads.
     */
    private final byte[] buffer;
    /**
     * Offset of the first readable byte. The position count and currentLimit are measured from
     * here, not from the start of the array.
     */
    private int bufferStart;
    /**
     * Exclusive end of the readable bytes. It is lowered to the current limit when that limit
     * falls inside the slice, and every end-of-data check compares against it.
     */
    private int bufferEnd;
    /**
     * Limit in bytes counted from bufferStart; Integer.MAX_VALUE means no limit is set.
     */
    private int currentLimit = Integer.MAX_VALUE;
    private int position;
    /**
     * Bytes that recomputeLimit cut off bufferEnd to honor currentLimit. They are added back
     * before each recomputation.
     */
    private int sizeAfterLimit;
    /**
     * Last value returned by readTag, which is 0 when readTag hit the end; checkLastTag compares
     * against it.
     */
    private int lastTag;
    /**
     * Number of open sub-messages. WireMessage.pushLimit raises it, popLimit lowers it, and
     * recursionLimit caps it.
     */
    public int recursionDepth;
    public int recursionLimit = 100;

    /**
     * Low three bits of a tag, which skipField uses as follows: 0 varint, 1 eight bytes, 2
     * length-prefixed, 3 and 4 group start and end, 5 four bytes. Example: tag 26 gives 2.
     */
    public static int getWireType(int tag) {
        return tag & 7;
    }

    /**
     * Starts at off with no limit set, so only off + len bounds the reads.
     */
    public ByteReader(byte[] buf, int off, int len, boolean bufferIsImmutable){
        this.buffer = buf;
        this.bufferEnd = off + len;
        this.position = off;
        this.bufferStart = off;
    }

    /**
     * Sets the outermost limit to len. Nothing has been read yet, so pushLimit can only fail on a
     * negative len, which surfaces as IllegalArgumentException.
     */
    public static ByteReader wrap(byte[] buf, int off, int len) {
        ByteReader reader = new ByteReader(buf, off, len, false);
        try {
            reader.pushLimit(len);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return reader;
    }

    /**
     * Puts back the bytes hidden by the previous limit, then trims bufferEnd again if the slice
     * extends past currentLimit. Example: with off 0, len 100 and limit 15, sizeAfterLimit becomes
     * 85 and bufferEnd 15; popping to Integer.MAX_VALUE restores bufferEnd to 100.
     */
    private void recomputeLimit() {
        this.bufferEnd += this.sizeAfterLimit;
        int bufferEnd = this.bufferEnd - this.bufferStart;
        if(bufferEnd > this.currentLimit){
            this.sizeAfterLimit = bufferEnd - this.currentLimit;
            this.bufferEnd -= this.sizeAfterLimit;
        }else {
            this.sizeAfterLimit = 0;
        }
    }

    /**
     * Undoes zigzag encoding: 3 gives 1 ^ -1 = -2, and 4 gives 2 ^ 0 = 2.
     */
    public static int decodeZigZag32(int tag) {
        return (tag >>> 1) ^ -(tag & 1);
    }

    /**
     * Example: tag 26 is field 3.
     */
    public static int getFieldNumber(int tag) {
        return tag >>> 3;
    }

    /**
     * Turns a length relative to the current position into an offset from bufferStart and makes it
     * the current limit. It returns the previous limit for popLimit. A negative length, or one
     * reaching past the enclosing limit, throws. Example: after 5 bytes have been read,
     * pushLimit(10) sets currentLimit to 15.
     */
    public int pushLimit(int byteLimit) throws IOException {
        if (byteLimit >= 0) {
            byteLimit += this.getBytesRead();
            int oldLimit = this.currentLimit;
            if (byteLimit <= oldLimit) {
                this.currentLimit = byteLimit;
                this.recomputeLimit();
                return oldLimit;
            } else {
                throw new IOException();
            }
        } else {
            throw new IOException();
        }
    }

    /**
     * Pops must mirror pushes in reverse order, because each saved value is the limit that
     * enclosed that particular push.
     */
    public void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
        this.recomputeLimit();
    }

    public int getBytesRead() {
        return this.position - this.bufferStart;
    }

    /**
     * popLimit passes 0 here to require that a sub-message ended exactly at its limit; group
     * skipping passes the matching end-group tag.
     */
    public void checkLastTag(int expect) {
        if (this.lastTag == expect)
            return;
        throw new RuntimeException("not expected tag");
    }

    /**
     * At the end of the current limit it returns 0, which mergeFrom treats as the end of the
     * message. A tag with field number 0 is rejected.
     */
    public int readTag() {
        if(isAtEnd()){
            lastTag = 0;
            return 0;
        }

        lastTag = readRawVarint32();
        if (getFieldNumber(lastTag) == 0) {
            throw new RuntimeException("zero tag");
        }

        return lastTag;
    }

    /**
     * Decodes a varint of up to ten bytes but keeps only the low 32 bits. A single byte below 0x80
     * returns at once; otherwise the slow path reads byte by byte and throws at the end of the
     * data.
     */
    public int readRawVarint32() {
        int pos = this.position;
        int bufferEnd = this.bufferEnd;
        if (bufferEnd != pos) {
            byte[] buffer = this.buffer;
            int ix = pos + 1;
            byte b = buffer[pos];
            if (b >= 0) {
                this.position = ix;
                return b;
            }

            // fast path only when at least ten bytes are left in the buffer
            if (bufferEnd - ix >= 9) {
                pos = ix + 1;
                int x;
                int result;
                // Each step XORs in the next byte shifted into place. The sign of the partial
                // result tells whether that byte ended the varint, and the constant strips the
                // continuation bits. Example for bytes 0x96 0x01: 0xFFFFFF96 ^ 0x80 = 0xFFFFFF16
                // is negative, and 0xFFFFFF16 ^ 0xFFFFFF80 = 150.
                if ((x = b ^ buffer[ix] << 7) < 0) {
                    result = x ^ 0xffffff80;
                } else if ((x ^= buffer[pos++] << 14) >= 0) {
                    result = x ^ 0x3f80;
                } else if ((x ^= buffer[pos++] << 21) < 0) {
                    result = x ^ 0xffe03f80;
                } else {
                    // Bits above 31 are dropped. If this byte and the next five all carry the
                    // continuation bit, the slow path re-reads from the unchanged position and
                    // throws "malformed varint".
                    byte y = buffer[pos++];
                    result = x ^ y << 28 ^ 0xfe03f80;
                    if (y < 0
                            && buffer[pos++] < 0
                            && buffer[pos++] < 0
                            && buffer[pos++] < 0
                            && buffer[pos++] < 0
                            && buffer[pos++] < 0) {
                        return (int) readRawVarint64Slow();
                    }
                }

                // The position advances only here, after the whole varint has been decoded.
                this.position = pos;
                return result;
            }
        }

        return (int) readRawVarint64Slow();
    }

    /**
     * Adds seven bits per byte from the low end until a byte without the continuation bit. If all
     * ten bytes (shifts 0 to 63) carry it, this throws; readRawByte throws if the data ends first.
     */
    long readRawVarint64Slow() {
        long result = 0;

        for (int shift = 0; shift < 64; shift += 7) {
            final byte b = readRawByte();
            result |= (long) (b & 127) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }

        throw new RuntimeException("malformed varint");
    }

    /**
     * Inside a sub-message bufferEnd is that message's limit, so this never reads into the
     * enclosing message.
     */
    public byte readRawByte() {
        int pos = this.position;
        if(pos != this.bufferEnd) {
            byte[] buffer = this.buffer;
            this.position = pos + 1;
            return buffer[pos];
        }else{
            throw new RuntimeException("length error");
        }
    }

    public boolean isAtEnd() {
        return this.position == this.bufferEnd;
    }

    /**
     * Returns a new copy. Length 0 gives a fresh empty array. A negative length throws, including
     * a varint above Integer.MAX_VALUE that wrapped to negative, and so does a length that runs
     * past bufferEnd.
     */
    public byte[] readByteArray() {
        int length = this.readRawVarint32();
        int pos = this.position;
        if(length > 0 && length <= this.bufferEnd - pos) {
            byte[] result = Arrays.copyOfRange(this.buffer, pos, pos + length);
            this.position += length;
            return result;
        } else if (length == 0)
            return new byte[0];
        else if (length < 0)
            throw new RuntimeException("negative size");
        else
            throw new RuntimeException("trunk size");
    }

    /**
     * Decodes the bytes as UTF-8 and then advances. The length rules match readByteArray, and
     * length 0 returns an empty string.
     */
    public String readString() {
        int length = this.readRawVarint32();
        int pos = this.position;
        if (length <= 0 || length > this.bufferEnd - pos) {
            if (length == 0)
                return "";
            else if (length <= 0)
                throw new RuntimeException("negative size");
            else
                throw new RuntimeException("trunk size");
        }

        String result = new String(this.buffer, pos, length, StandardCharsets.UTF_8);
        this.position += length;
        return result;
    }

    /**
     * Any nonzero value counts as true. The value is read as 64 bits, so ten-byte encodings are
     * accepted.
     */
    public boolean readBool() {
        return this.readRawVarint64() != 0;
    }

    /**
     * A sign-extended ten-byte varint comes back as the correct negative int, because only its low
     * 32 bits are kept.
     */
    public int readInt32() {
        return this.readRawVarint32();
    }

    public long readInt64() {
        return this.readRawVarint64();
    }

    public int readSInt32() {
        return decodeZigZag32(this.readRawVarint32());
    }

    /**
     * Uses the same XOR scheme as readRawVarint32 but keeps all 64 bits, widening to long at the
     * fifth byte (shift 28). Fewer than ten bytes before bufferEnd sends it to the slow path.
     */
    public long readRawVarint64() {
        int pos = this.position;
        int bufferEnd = this.bufferEnd;
        if (bufferEnd != pos) {
            byte[] buffer = this.buffer;
            int ix = pos + 1;

            byte b = buffer[pos];
            if (b >= 0) {
                this.position = ix;
                return b;
            }
            if (bufferEnd - ix < 9) {
                return  this.readRawVarint64Slow();
            }

            pos = ix + 1;
            int x;
            long y;
            long result;

            if ((x = b ^ buffer[ix] << 7) < 0) {
                result = x ^ 0xffffff80;
            } else if ((x ^= buffer[pos++] << 14) >= 0) {
                result = x ^ 0x3f80;
            } else if ((x ^= buffer[pos++] << 21) < 0) {
                result = x ^ 0xffe03f80;
            } else if ((y = x ^ (long) buffer[pos++] << 28) >= 0L) {
                result = y ^ 0xfe03f80L;
            } else if ((y ^= (long) buffer[pos++] << 35) < 0L) {
                result = y ^ 0xfffffff80fe03f80L;
            } else if ((y ^= (long) buffer[pos++] << 42) >= 0L) {
                result = y ^ 0x3f80fe03f80L;
            } else if ((y ^= (long) buffer[pos++] << 49) < 0L) {
                result = y ^ 0xfffe03f80fe03f80L;
            } else {
                result = y ^ (long) buffer[pos++] << 56 ^ 0xfe03f80fe03f80L;
                // Only the continuation bit of the tenth byte is checked. If it is set, the slow
                // path re-reads and throws.
                if (result < 0L && buffer[pos++] < 0L) {
                    return this.readRawVarint64Slow();
                }
            }

            this.position = pos;
            return result;
        }
        return this.readRawVarint64Slow();
    }

    public double readDouble() {
        return Double.longBitsToDouble(this.readRawVarint64());
    }

    /**
     * Returns false only for an end-group tag, so that skipMessage and mergeFrom stop there. Wire
     * types 6 and 7 throw.
     */
    public boolean skipField(int tag) {
        switch (getWireType(tag)) {
            case 0:
            {
                int pos = this.position;
                if (0 - pos >= 10) {
                    for (int i = 0; i < 10; ++i) {
                        if (this.buffer[this.position++] >= 0) {
                            return true;
                        }
                    }

                    throw new RuntimeException("malformed varint");
                }

                // Reads up to ten bytes until one has no continuation bit.
                int i = 0;
                while (i < 10) {
                    if (this.readRawByte() >= 0) {
                        return true;
                    }
                    ++i;
                }

                throw new RuntimeException("malformed varint");
            }
            case 1:
            {
                skipRawBytes(8);
                return true;
            }
            case 2:
            {
                // Skips the number of bytes given by the length prefix. skipRawBytes rejects
                // negative lengths and lengths past bufferEnd.
                skipRawBytes(readRawVarint32());

                return true;
            }
            // Skips inner fields until an end-group tag with the same field number. Example: start
            // tag 43 (field 5, type 3) expects lastTag 44, and reaching the end first leaves
            // lastTag at 0, which throws.
            case 3:
                skipMessage();
                int expect = getFieldNumber(tag) << 3 | 4;
                this.checkLastTag(expect);
                return true;
            // End-group marker: tells the caller to stop rather than skip.
            case 4:
                return false;
            case 5:
            {
                skipRawBytes(4);
                return true;
            }
        }

        throw new RuntimeException("invalidWireType");
    }

    /**
     * Bounded by bufferEnd, so a skip cannot pass the current limit.
     */
    public void skipRawBytes(int bytes) {
        if (bytes < 0)
            throw new RuntimeException("negative size");
        if (bytes > this.bufferEnd - this.position)
            throw new RuntimeException("trunk size");
        this.position += bytes;
    }

    /**
     * Stops at the end of the data or at an end-group tag, and leaves that tag in lastTag for the
     * caller to check.
     */
    public void skipMessage() {
        int tag;
        while ((tag = readTag()) != 0) {
            if (!skipField(tag))
                break;
        }
    }
}
