/*
 * Test helper that reads an uploaded FlatBuffers block by field slot number instead of through
 * generated accessors. block() drains the blocks kept under an id, requires exactly one,
 * Base64-decodes and gunzips it, and then positions itself on the root table. The scalar readers
 * give 0 for a slot that is absent from the vtable, str and table give null, and length gives -1.
 * The index-taking vector readers make no such check, so their slot must be present.
 */
package com.amap.location.gnss;

import com.amap.location.support.uptunnel.UpTunnel;
import com.autonavi.aps.protocol.aps.common.util.GzipVarintUtils;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Reads any FlatBuffers table by slot number (vtable offset 4 + 2 x slot). */
final class Fb extends Table {

    private Fb(ByteBuffer buffer, int position) {
        bb = buffer;
        bb_pos = position;
    }

    /** Takes the one block kept under this id, undoes Base64 and gzip, and returns its root. */
    static Fb block(int blockId) throws Exception {
        List<byte[]> blocks = UpTunnel.takeBlocks(blockId);
        assertEquals(1, blocks.size());
        byte[] raw = GzipVarintUtils.gunzip(Base64.getDecoder().decode(blocks.get(0)));
        ByteBuffer buffer = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
        // A FlatBuffers buffer starts with a little-endian offset to its root table, so the int at
        // byte 0 is the root's position.
        return new Fb(buffer, buffer.getInt(0));
    }

    private int at(int slot) {
        // The vtable entry for slot s sits at 4 + 2s, so slot 0 is at 4 and slot 2 at 8. A value
        // of 0 means the field is absent; otherwise the offset is relative to the table start, so
        // bb_pos is added.
        int o = __offset(4 + 2 * slot);
        return o == 0 ? 0 : o + bb_pos;
    }

    long i64(int slot) {
        return at(slot) == 0 ? 0 : bb.getLong(at(slot));
    }

    double f64(int slot) {
        return at(slot) == 0 ? 0 : bb.getDouble(at(slot));
    }

    int i32(int slot) {
        return at(slot) == 0 ? 0 : bb.getInt(at(slot));
    }

    float f32(int slot) {
        return at(slot) == 0 ? 0 : bb.getFloat(at(slot));
    }

    int i16(int slot) {
        return at(slot) == 0 ? 0 : bb.getShort(at(slot));
    }

    int i8(int slot) {
        return at(slot) == 0 ? 0 : bb.get(at(slot));
    }

    String str(int slot) {
        return at(slot) == 0 ? null : __string(at(slot));
    }

    Fb table(int slot) {
        return at(slot) == 0 ? null : new Fb(bb, __indirect(at(slot)));
    }

    int length(int slot) {
        // __vector_len takes an offset relative to bb_pos, so the absolute position from at() is
        // turned back into one.
        return at(slot) == 0 ? -1 : __vector_len(at(slot) - bb_pos);
    }

    Fb table(int slot, int index) {
        // Each element of a table vector is a 4-byte offset to its table, so element i lies 4i
        // bytes past the vector start, and __indirect follows it.
        return new Fb(bb, __indirect(__vector(at(slot) - bb_pos) + 4 * index));
    }

    int int32(int slot, int index) {
        return bb.getInt(__vector(at(slot) - bb_pos) + 4 * index);
    }

    double float64(int slot, int index) {
        return bb.getDouble(__vector(at(slot) - bb_pos) + 8 * index);
    }
}
