/*
 * Reads and writes a FlatBuffers table of thirteen header fields: two single bytes, one long and
 * ten strings stored as offsets. Writers either call createTHeader with every value at once, or
 * call startTHeader, the add methods and endTHeader in turn, then pass the returned table offset
 * to finishTHeaderBuffer. Readers wrap a finished buffer with getRootAsTHeader and call the
 * accessors. Each accessor looks its field up through the table's vtable and falls back to a
 * default when the field is absent.
 */
package com.amap.location.support.header;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Holds only the inherited buffer and table position (bb, bb_pos), so one instance can be
 * re-pointed at another table with __assign instead of allocating a new one.
 */
public final class THeader extends Table {
    public static THeader getRootAsTHeader(ByteBuffer byteBuffer) {
        return getRootAsTHeader(byteBuffer, new THeader());
    }

    public static THeader getRootAsTHeader(ByteBuffer byteBuffer, THeader tHeader) {
        // FlatBuffers data is little-endian, and this order is set on the caller's own buffer, so
        // the caller's later reads through that buffer use it too.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root's first int is the distance from the buffer position to the table; e.g.
        // position 0 holding the int 12 places the table at byte 12.
        return tHeader.__assign(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    /**
     * String arguments are offsets the builder returned earlier, for example from createString.
     * They must be created before this call, because the builder cannot write another object while
     * the table is open. An offset of 0 equals the default, so that string is left out and its
     * accessor returns null.
     */
    public static int createTHeader(FlatBufferBuilder flatBufferBuilder, byte productId, int packageNameOffset, int productVerionOffset, byte osVer, int adiuOffset, int utdidOffset, int imeiOffset, int imsiOffset, long deviceMac, int brandOffset, int modelOffset, int licenseOffset, int mapkeyOffset) {
        flatBufferBuilder.startObject(13);
        // Fields go in largest first (the 8-byte long, then the 4-byte offsets, then the bytes) so
        // the builder inserts less alignment padding; the slot numbers, not this order, decide
        // where readers find each field.
        addDeviceMac(flatBufferBuilder, deviceMac);
        addMapkey(flatBufferBuilder, mapkeyOffset);
        addLicense(flatBufferBuilder, licenseOffset);
        addModel(flatBufferBuilder, modelOffset);
        addBrand(flatBufferBuilder, brandOffset);
        addImsi(flatBufferBuilder, imsiOffset);
        addImei(flatBufferBuilder, imeiOffset);
        addUtdid(flatBufferBuilder, utdidOffset);
        addAdiu(flatBufferBuilder, adiuOffset);
        addProductVerion(flatBufferBuilder, productVerionOffset);
        addPackageName(flatBufferBuilder, packageNameOffset);
        addOsVer(flatBufferBuilder, osVer);
        addProductId(flatBufferBuilder, productId);
        return endTHeader(flatBufferBuilder);
    }

    /**
     * Every add call must come after this and before endTHeader, with no other object started in
     * between.
     */
    public static void startTHeader(FlatBufferBuilder flatBufferBuilder) {
        flatBufferBuilder.startObject(13);
    }

    public static void addProductId(FlatBufferBuilder flatBufferBuilder, byte productId) {
        // A value equal to the default 0 is skipped unless the builder's forceDefaults option is
        // on; productId() still reads 0 in that case.
        flatBufferBuilder.addByte(0, productId, 0);
    }

    public static void addPackageName(FlatBufferBuilder flatBufferBuilder, int packageNameOffset) {
        flatBufferBuilder.addOffset(1, packageNameOffset, 0);
    }

    public static void addProductVerion(FlatBufferBuilder flatBufferBuilder, int productVerionOffset) {
        flatBufferBuilder.addOffset(2, productVerionOffset, 0);
    }

    public static void addOsVer(FlatBufferBuilder flatBufferBuilder, byte osVer) {
        flatBufferBuilder.addByte(3, osVer, 0);
    }

    public static void addAdiu(FlatBufferBuilder flatBufferBuilder, int adiuOffset) {
        flatBufferBuilder.addOffset(4, adiuOffset, 0);
    }

    public static void addUtdid(FlatBufferBuilder flatBufferBuilder, int utdidOffset) {
        flatBufferBuilder.addOffset(5, utdidOffset, 0);
    }

    public static void addImei(FlatBufferBuilder flatBufferBuilder, int imeiOffset) {
        flatBufferBuilder.addOffset(6, imeiOffset, 0);
    }

    public static void addImsi(FlatBufferBuilder flatBufferBuilder, int imsiOffset) {
        flatBufferBuilder.addOffset(7, imsiOffset, 0);
    }

    public static void addDeviceMac(FlatBufferBuilder flatBufferBuilder, long deviceMac) {
        flatBufferBuilder.addLong(8, deviceMac, 0L);
    }

    public static void addBrand(FlatBufferBuilder flatBufferBuilder, int brandOffset) {
        flatBufferBuilder.addOffset(9, brandOffset, 0);
    }

    public static void addModel(FlatBufferBuilder flatBufferBuilder, int modelOffset) {
        flatBufferBuilder.addOffset(10, modelOffset, 0);
    }

    public static void addLicense(FlatBufferBuilder flatBufferBuilder, int licenseOffset) {
        flatBufferBuilder.addOffset(11, licenseOffset, 0);
    }

    public static void addMapkey(FlatBufferBuilder flatBufferBuilder, int mapkeyOffset) {
        flatBufferBuilder.addOffset(12, mapkeyOffset, 0);
    }

    public static int endTHeader(FlatBufferBuilder flatBufferBuilder) {
        // Writes the vtable and returns the table's offset, which finishTHeaderBuffer expects as
        // its root.
        return flatBufferBuilder.endObject();
    }

    public static void finishTHeaderBuffer(FlatBufferBuilder flatBufferBuilder, int rootOffset) {
        // Writes the root offset; getRootAsTHeader can read the buffer only after this step.
        flatBufferBuilder.finish(rootOffset);
    }

    public void __init(int position, ByteBuffer byteBuffer) {
        this.bb_pos = position;
        this.bb = byteBuffer;
    }

    public THeader __assign(int position, ByteBuffer byteBuffer) {
        __init(position, byteBuffer);
        return this;
    }

    public byte productId() {
        // Slot n sits at vtable offset 4 + 2n, so slot 0 is 4 here and slot 12 (mapkey) is 28.
        // __offset returns 0 when the vtable has no entry for the slot, which selects the default.
        int __offset = __offset(4);
        if (__offset != 0) {
            return this.bb.get(__offset + this.bb_pos);
        }
        return (byte) 0;
    }

    public String packageName() {
        int __offset = __offset(6);
        if (__offset != 0) {
            // __string follows the stored relative offset to the length-prefixed UTF-8 data and
            // decodes a new String on every call.
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer packageNameAsByteBuffer() {
        // Gives the string's bytes (element size 1) as a buffer view without decoding them, or
        // null when the field is absent.
        return __vector_as_bytebuffer(6, 1);
    }

    public String productVerion() {
        int __offset = __offset(8);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer productVerionAsByteBuffer() {
        return __vector_as_bytebuffer(8, 1);
    }

    public byte osVer() {
        int __offset = __offset(10);
        if (__offset != 0) {
            return this.bb.get(__offset + this.bb_pos);
        }
        return (byte) 0;
    }

    public String adiu() {
        int __offset = __offset(12);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer adiuAsByteBuffer() {
        return __vector_as_bytebuffer(12, 1);
    }

    public String utdid() {
        int __offset = __offset(14);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer utdidAsByteBuffer() {
        return __vector_as_bytebuffer(14, 1);
    }

    public String imei() {
        int __offset = __offset(16);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer imeiAsByteBuffer() {
        return __vector_as_bytebuffer(16, 1);
    }

    public String imsi() {
        int __offset = __offset(18);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer imsiAsByteBuffer() {
        return __vector_as_bytebuffer(18, 1);
    }

    public long deviceMac() {
        int __offset = __offset(20);
        if (__offset != 0) {
            // Reads 8 bytes in the little-endian order set by getRootAsTHeader; an absent field
            // gives 0.
            return this.bb.getLong(__offset + this.bb_pos);
        }
        return 0L;
    }

    public String brand() {
        int __offset = __offset(22);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer brandAsByteBuffer() {
        return __vector_as_bytebuffer(22, 1);
    }

    public String model() {
        int __offset = __offset(24);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer modelAsByteBuffer() {
        return __vector_as_bytebuffer(24, 1);
    }

    public String license() {
        int __offset = __offset(26);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer licenseAsByteBuffer() {
        return __vector_as_bytebuffer(26, 1);
    }

    public String mapkey() {
        int __offset = __offset(28);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }

    public ByteBuffer mapkeyAsByteBuffer() {
        return __vector_as_bytebuffer(28, 1);
    }
}
