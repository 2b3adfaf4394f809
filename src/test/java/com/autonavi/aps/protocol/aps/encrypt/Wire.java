/*
 * Test helper that parses a serialized message into a map from field number to the values of each
 * of its occurrences, in order; sub, num and str then pull nested messages, numbers and strings
 * out of that map.
 */
package com.autonavi.aps.protocol.aps.encrypt;

import com.autonavi.aps.protocol.aps.common.wire.ByteReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Reads a message's fields by number: varints as Long, length-delimited as byte[]. */
final class Wire {
    private Wire() {
    }

    static Map<Integer, List<Object>> fields(byte[] bytes) {
        ByteReader in = ByteReader.wrap(bytes, 0, bytes.length);
        Map<Integer, List<Object>> out = new TreeMap<>();
        int tag;
        // Parsing stops when readTag returns 0.
        while ((tag = in.readTag()) != 0) {
            // The low three bits of the tag are the wire type: 0 is read as a varint, every other
            // type as length-prefixed bytes.
            Object v = (tag & 7) == 0 ? (Object) in.readRawVarint64() : in.readRawBytes();
            // tag >>> 3 is the field number, e.g. tag 0x1A is field 3 with wire type 2; repeated
            // fields append to the same list.
            out.computeIfAbsent(tag >>> 3, k -> new ArrayList<>()).add(v);
        }
        return out;
    }

    static Map<Integer, List<Object>> sub(Map<Integer, List<Object>> m, int field, int index) {
        // index picks one occurrence of a repeated field, and its bytes are parsed as a nested
        // message.
        return fields((byte[]) m.get(field).get(index));
    }

    static long num(Map<Integer, List<Object>> m, int field) {
        return (Long) m.get(field).get(0);
    }

    static String str(Map<Integer, List<Object>> m, int field) {
        return new String((byte[]) m.get(field).get(0), java.nio.charset.StandardCharsets.UTF_8);
    }
}
