/*
 * Encodes protobuf-style wire values into a growable in-memory buffer, which toByteArray copies
 * out. Each field writer emits a tag, the field number shifted left three and or'd with the wire
 * type, followed by the value. Integers become varints, while strings, byte arrays and nested
 * messages become a varint length followed by their bytes. Strings are encoded to UTF-8 by hand
 * into a worst-case buffer, and nested messages are serialized into a separate writer first; both
 * are done so the length is known before the prefix is written.
 */
package com.autonavi.aps.protocol.aps.common.wire;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Writes protobuf wire-format values into an in-memory buffer.
 */
public class OutputWriter {

    /**
     * Receives every byte written; toByteArray returns a copy of its contents.
     */
    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Maps signed to unsigned so small magnitudes stay short: 0 gives 0, -1 gives 1, 1 gives 2 and
     * -2 gives 3.
     */
    public static int encodeZigZag32(final int n) {
        // Note:  the right-shift must be arithmetic
        return (n << 1) ^ (n >> 31);
    }

    /**
     * Field 1 with wire type 2 gives the single byte 0x0A.
     */
    public final void writeTag(final int fieldNumber, final int wireType)
            throws IOException {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public final void writeInt32(final int fieldNumber, final int value)
            throws IOException {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public void writeInt32NoTag(final int value) throws IOException {

        // A non-negative value takes one to five bytes; a negative one is widened to long and
        // always takes ten, so 64-bit readers decode the same value.
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            // Must sign-extend.
            writeRawVarint64(value);
        }
    }

    /**
     * Emits seven bits at a time, low group first, setting 0x80 on every byte but the last; the
     * unsigned shift makes any negative value end after ten bytes.
     */
    public final void writeRawVarint64(long value) throws IOException {
        while (true) {
            if ((value & ~0x7FL) == 0) {
                out.write((byte) value);
                return;
            } else {
                out.write(((byte) ((int) value & 0x7F)) | 0x80);
                value >>>= 7;
            }
        }
    }

    /**
     * Writes value as unsigned 32 bits with no sign extension, so -1 takes five bytes here but ten
     * through writeInt32.
     */
    public final void writeUInt32(final int fieldNumber, final int value)
            throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint32(value);
    }

    /**
     * Example: 300 is written as 0xAC 0x02, the low seven bits 0x2C with the continuation bit set,
     * then 2.
     */
    public final void writeRawVarint32(int value) throws IOException {
        while (true) {
            if ((value & ~0x7F) == 0) {
                out.write(value);
                return;
            } else {
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    public final void writeBytes(final int fieldNumber, final byte[] value)
            throws IOException {
        writeTag(fieldNumber, 2);
        writeBytesNoTag(value);
    }

    /**
     * Writes a varint length prefix and then the bytes; a null array throws NullPointerException.
     */
    public final void writeBytesNoTag(final byte[] value) throws IOException {
        writeRawVarint32(value.length);
        int length = value.length;
        out.write(value, 0, length);
    }

    /**
     * Also writes length as a varint prefix before copying length bytes from offset;
     * writeStringNoTag relies on that prefix.
     */
    public final void writeRawBytes(final byte[] value,
                                    final int offset,
                                    final int length)
            throws IOException {

        writeRawVarint32(length);
        out.write(value, offset, length);
    }

    public final void writeInt64(final int fieldNumber, final long value)
            throws IOException {
        writeInt64Field(fieldNumber, value);
    }

    /**
     * A negative value takes ten bytes, since writeRawVarint64 shifts it unsigned.
     */
    public final void writeInt64Field(final int fieldNumber, final long value)
            throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public final void writeString(final int fieldNumber, final String value)
            throws IOException {
        writeTag(fieldNumber, 2);
        writeStringNoTag(value);
    }

    /**
     * Encodes value to UTF-8 in a buffer sized for the worst case, then writes only the used part
     * with a length prefix through writeRawBytes. Example: "aé" yields 0x61 0xC3 0xA9 and is
     * written as 0x03 0x61 0xC3 0xA9.
     */
    public final void writeStringNoTag(final String value) throws IOException {
        // At most three bytes are needed per UTF-16 char.
        int utf16Length = value.length();
        int maxLength = utf16Length * 3;
        byte[] buffer = new byte[maxLength];

        int outIndex = 0;
        int length = value.length();
        int outOffset = 0;
        // Since outOffset is 0, this equals maxLength, the buffer's size.
        int outLimitMinusSurrogateLength = (outOffset + maxLength);

        // Fast path for a leading run of ASCII characters.
        int inIndex = 0;
        while (inIndex < length) {
            // outIndex is still 0 here, so each ASCII byte lands at the same index as its char.
            int tmpIndex = (inIndex) + outIndex;
            if (tmpIndex >= (outLimitMinusSurrogateLength))
                break;

            char c = value.charAt(inIndex);
            if (c >= 0x80)
                break;
            buffer[tmpIndex] = (byte) c;
            inIndex++;
        }

        if (inIndex == length) {
            // We are done, it was ASCII.
            outIndex = outIndex + inIndex;
        } else {
            // Encode the remaining characters one at a time.
            outIndex = outIndex + inIndex;

            while (inIndex < length) {
                char c = value.charAt(inIndex);
                int charLength;

                // A single byte for an ASCII char met after the first non-ASCII one.
                if (c < 0x80 && outIndex < outLimitMinusSurrogateLength) {
                    charLength = 1;
                    buffer[outIndex] = (byte) c;
                } else if (c < 0x800 && outIndex <= outLimitMinusSurrogateLength - 2) {
                    // Two bytes: the byte cast keeps 0xC0 from 0xF << 6 and adds the top five
                    // bits, then 0x80 carries the low six, so U+00E9 gives C3 A9.
                    charLength = 2;
                    buffer[outIndex] = (byte) ((0xF << 6 | c >>> 6));
                    buffer[outIndex + 1] = (byte) (0x80 | (0x3F & c));
                } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
                        && outIndex <= (outLimitMinusSurrogateLength - 3)) {
                    // Three bytes for the rest of the basic plane outside the surrogate range, so
                    // U+4E2D gives E4 B8 AD.
                    charLength = 3;
                    buffer[outIndex] = (byte) ((0xF << 5) | (c >>> 12 & 0x2F));
                    buffer[outIndex + 1] = (byte) (0x80 | (0x3F & (c >>> 6)));
                    buffer[outIndex + 2] = (byte) (0x80 | (0x3F & c));
                } else {
                    if ((outIndex <= outLimitMinusSurrogateLength - 4)) {
                        // A high surrogate must be followed by its low surrogate; a lone or
                        // reversed one throws RuntimeException "utf16Length".
                        inIndex++;
                        if (inIndex == value.length()
                                || !Character.isSurrogatePair(c, value.charAt(inIndex))) {
                            throw new RuntimeException("utf16Length");
                        }

                        // Surrogate Pair
                        int codePoint = Character.toCodePoint(c, value.charAt(inIndex));
                        // Four bytes from the combined code point, so U+1F600 gives F0 9F 98 80.
                        buffer[outIndex++] = (byte) (0xF << 4 | codePoint >>> 18);
                        buffer[outIndex++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                        buffer[outIndex++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                        buffer[outIndex++] = (byte) (0x80 | (0x3F & codePoint));
                        inIndex++;
                        // Both indexes were already advanced past the pair, so the shared
                        // increments at the loop end are skipped.
                        continue;
                    } else {
                        // No room left: report an unpaired surrogate first, otherwise the overflow.
                        if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)) {
                            if (inIndex + 1 == value.length()
                                    || !Character.isSurrogatePair(c, value.charAt(inIndex + 1))) {
                                throw new RuntimeException("utf16Length");
                            }
                        }

                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index "
                                + (outIndex));
                    }

                }
                inIndex++;

                outIndex += charLength;
            }
        }

        // Only the first outIndex bytes of buffer hold encoded data.
        writeRawBytes(buffer, 0, outIndex);
    }

    public final void writeMessage(final int fieldNumber,
                                   final BaseMessage value) throws IOException {
        writeTag(fieldNumber, 2);
        writeMessageNoTag(value);
    }

    public final void writeMessageNoTag(final BaseMessage value)
            throws IOException {
        // Serialize the nested message separately, then write it length-prefixed.
        OutputWriter writer = new OutputWriter();

        // The nested bytes must exist before their length can be written; any IOException inside
        // is printed by writeTo.
        value.writeTo(writer);
        byte[] bytes = writer.out.toByteArray();
        writeBytesNoTag(bytes);
    }


    /**
     * Zigzag-encodes first, so -1 is written as the single byte 1 instead of ten bytes.
     */
    public final void writeSInt32(final int fieldNumber, final int value)
            throws IOException {
        writeUInt32(fieldNumber, encodeZigZag32(value));
    }

    /**
     * A copy of everything written so far; the writer can keep appending afterwards.
     */
    public byte[] toByteArray() {
        return out.toByteArray();
    }


}
