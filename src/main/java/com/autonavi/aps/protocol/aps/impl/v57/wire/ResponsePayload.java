/*
 * Decodes the location service's response message through parseUnknownField overrides in the
 * top-level class and in each nested message type. Each override maps a raw tag, which is the
 * field number times 8 plus the wire type (0 for varints, 2 for length-delimited data), to a
 * field. It reads that field from the shared ByteReader and returns true. A nested message is
 * parsed by a fresh instance whose mergeFrom runs between pushNestedLimit and popNestedLimit.
 * Repeated fields append in wire order, while a singular field seen twice keeps the last value.
 */
package com.autonavi.aps.protocol.aps.impl.v57.wire;

import com.autonavi.aps.protocol.aps.common.wire.BaseMessage;
import com.autonavi.aps.protocol.aps.common.wire.ByteReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 5.7版本返回数据
 *
 * The tag numbers follow the 5.6 response layout (V56Data): positions 3, detail 4, tags 5,
 * header 6, summary 7, semantics 8, raw data 15, with the nested fields in the same order, so one
 * message reads the same under both versions. Doubles are varints holding the IEEE bits, as in 5.6.
 * Tags not listed here are skipped.
 */
public class ResponsePayload extends BaseMessage {
    /**
     * Starts as an empty list, so with no tag 26 it stays empty rather than null.
     */
    public List<Position> positions = new ArrayList<>(); // field 3
    /**
     * Null when tag 34 never appears; the same holds for tags, header and summary.
     */
    public Detail detail; // field 4
    public Tags tags; // field 5
    public Header header; // field 6
    public Summary summary; // field 7
    /**
     * Unlike positions, this list is null until the first tag 66 arrives, so readers must check
     * for null.
     */
    public List<SemanticItem> semantics; // field 8
    /**
     * An empty array rather than null when tag 122 is absent; a later tag 122 replaces the array
     * instead of appending to it.
     */
    public byte[] rawData = new byte[0]; // field 15

    @Override
    public boolean parseUnknownField(int tag, ByteReader in) throws IOException {
        switch (tag) {
            // 26 = 3×8+2, which is field 3, length-delimited; each occurrence parses a new
            // Position and appends it.
            case 26: {
                // The value from pushNestedLimit goes back to popNestedLimit right after
                // mergeFrom; every nested case below keeps this pairing and order.
                int limit = pushNestedLimit(in);
                positions.add((Position) new Position().mergeFrom(in));
                popNestedLimit(in, limit);
                return true;
            }
            case 34: {
                int limit = pushNestedLimit(in);
                // A repeated tag 34 builds a fresh Detail that replaces the earlier one rather
                // than merging into it.
                detail = (Detail) new Detail().mergeFrom(in);
                popNestedLimit(in, limit);
                return true;
            }
            case 42: {
                int limit = pushNestedLimit(in);
                tags = (Tags) new Tags().mergeFrom(in);
                popNestedLimit(in, limit);
                return true;
            }
            case 50: {
                int limit = pushNestedLimit(in);
                header = (Header) new Header().mergeFrom(in);
                popNestedLimit(in, limit);
                return true;
            }
            case 58: {
                int limit = pushNestedLimit(in);
                summary = (Summary) new Summary().mergeFrom(in);
                popNestedLimit(in, limit);
                return true;
            }
            case 66: {
                // Created here, on the first semantic item.
                if (semantics == null) {
                    semantics = new ArrayList<>();
                }
                int limit = pushNestedLimit(in);
                semantics.add((SemanticItem) new SemanticItem().mergeFrom(in));
                popNestedLimit(in, limit);
                return true;
            }
            // 122 = 15×8+2; the bytes are kept as they are, with no nested parse.
            case 122:
                rawData = in.readRawBytes();
                return true;
        }
        // Only exact tags match, so a listed field number sent with another wire type is not
        // taken; for example, field 3 as a varint (tag 24) falls through to false.
        return false;
    }

    public static class Position extends BaseMessage {
        /**
         * lat, lon and radius are read as plain 32-bit ints, with no scaling applied here.
         */
        public int lat; // field 1
        public int lon; // field 2
        public int radius; // field 3

        @Override
        public boolean parseUnknownField(int tag, ByteReader in) {
            switch (tag) {
                // Tags 8, 16 and 24 are fields 1 to 3 with wire type 0.
                case 8:
                    lat = in.readInt32();
                    return true;
                case 16:
                    lon = in.readInt32();
                    return true;
                case 24:
                    radius = in.readInt32();
                    return true;
            }
            return false;
        }
    }

    public static class Detail extends BaseMessage {
        public String city; // field 1
        public String district; // field 2
        public String street; // field 3
        public String road; // field 4
        public String postcode; // field 5
        public String adcode; // field 6
        public String number; // field 7
        public String telephone; // field 8
        public String province; // field 9
        /**
         * The only repeated field of Detail; repeated string tags overwrite instead, so the last
         * city, street and so on wins.
         */
        public List<DetailItem> items = new ArrayList<>(); // field 10
        public String address; // field 11
        public String note; // field 12

        @Override
        public boolean parseUnknownField(int tag, ByteReader in) throws IOException {
            switch (tag) {
                // String fields use wire type 2, with tag = field×8+2: from 10 for city up to 98
                // for note.
                case 10:
                    city = in.readString();
                    return true;
                case 18:
                    district = in.readString();
                    return true;
                case 26:
                    street = in.readString();
                    return true;
                case 34:
                    road = in.readString();
                    return true;
                case 42:
                    postcode = in.readString();
                    return true;
                case 50:
                    adcode = in.readString();
                    return true;
                case 58:
                    number = in.readString();
                    return true;
                case 66:
                    telephone = in.readString();
                    return true;
                case 74:
                    province = in.readString();
                    return true;
                // 82 = 10×8+2; each item is a nested message, parsed within its own limit and
                // appended.
                case 82: {
                    int limit = pushNestedLimit(in);
                    items.add((DetailItem) new DetailItem().mergeFrom(in));
                    popNestedLimit(in, limit);
                    return true;
                }
                case 90:
                    address = in.readString();
                    return true;
                case 98:
                    note = in.readString();
                    return true;
            }
            return false;
        }

        public static class DetailItem extends BaseMessage {
            public String text; // field 1

            @Override
            public boolean parseUnknownField(int tag, ByteReader in) {
                // Tag 10 is field 1 as a length-delimited string.
                if (tag == 10) {
                    text = in.readString();
                    return true;
                }
                return false;
            }
        }
    }

    public static class Tags extends BaseMessage {
        public String text; // field 1
        public String requestId; // field 2

        @Override
        public boolean parseUnknownField(int tag, ByteReader in) {
            switch (tag) {
                // Both fields are strings: tag 10 is field 1 and tag 18 is field 2.
                case 10:
                    text = in.readString();
                    return true;
                case 18:
                    requestId = in.readString();
                    return true;
            }
            return false;
        }
    }

    public static class Header extends BaseMessage {
        public int headerStatus; // field 1
        public int subCode; // field 2
        public int headerCode; // field 3
        public int errorCode; // field 4
        public String text; // field 5

        @Override
        public boolean parseUnknownField(int tag, ByteReader in) {
            switch (tag) {
                // Fields 1 to 4 are varints (tags 8, 16, 24, 32); text is field 5, tag 42 = 5×8+2.
                case 8:
                    headerStatus = in.readInt32();
                    return true;
                case 16:
                    subCode = in.readInt32();
                    return true;
                case 24:
                    headerCode = in.readInt32();
                    return true;
                case 32:
                    errorCode = in.readInt32();
                    return true;
                case 42:
                    text = in.readString();
                    return true;
            }
            return false;
        }
    }

    public static class Summary extends BaseMessage {
        public boolean ok; // field 1
        public String requestIp; // field 2

        @Override
        public boolean parseUnknownField(int tag, ByteReader in) {
            switch (tag) {
                case 8:
                    // Field 1 as a varint read as a boolean; ok stays false when the tag is
                    // absent.
                    ok = in.readBool();
                    return true;
                case 18:
                    // 18 = 2×8+2.
                    requestIp = in.readString();
                    return true;
            }
            return false;
        }
    }

    public static class SemanticItem extends BaseMessage {
        public double lat; // field 1
        public double lon; // field 2
        public double confidence; // field 3
        public String scenes; // field 4
        /**
         * poi and building carry the extra floor field; block and area do not.
         */
        public SemanticPoiBuilding poi; // field 5
        public SemanticPoiBuilding building; // field 6
        public SemanticPoi block; // field 7
        public SemanticPoi area; // field 8
        public int scode; // field 9

        @Override
        public boolean parseUnknownField(int tag, ByteReader in) throws IOException {
            switch (tag) {
                case 8:
                    lat = in.readDouble();
                    return true;
                case 16:
                    lon = in.readDouble();
                    return true;
                case 24:
                    confidence = in.readDouble();
                    return true;
                case 34:
                    scenes = in.readString();
                    return true;
                case 42:
                    // The cast holds because readPoi returns the object it was given, here a
                    // SemanticPoiBuilding.
                    poi = (SemanticPoiBuilding) readPoi(in, new SemanticPoiBuilding());
                    return true;
                case 50:
                    building = (SemanticPoiBuilding) readPoi(in, new SemanticPoiBuilding());
                    return true;
                case 58:
                    block = readPoi(in, new SemanticPoi());
                    return true;
                case 66:
                    area = readPoi(in, new SemanticPoi());
                    return true;
                // 72 = 9×8+0.
                case 72:
                    scode = in.readInt32();
                    return true;
            }
            return false;
        }

        /**
         * Shared by the four poi fields: it brackets mergeFrom with the limit calls and returns
         * the same instance, so the caller picks the concrete type by what it passes in.
         */
        private SemanticPoi readPoi(ByteReader in, SemanticPoi poi) throws IOException {
            int limit = pushNestedLimit(in);
            poi.mergeFrom(in);
            popNestedLimit(in, limit);
            return poi;
        }

        public static class SemanticPoi extends BaseMessage {
            public String id; // field 1
            public String name; // field 2
            public double lat; // field 3
            public double lon; // field 4
            public String categoryIds; // field 5
            public int extConfidence; // field 6

            @Override
            public boolean parseUnknownField(int tag, ByteReader in) throws IOException {
                switch (tag) {
                    // Tags 10, 18 and 42 hold the strings; 24, 32 and 48 are varints for fields 3,
                    // 4 and 6.
                    case 10:
                        id = in.readString();
                        return true;
                    case 18:
                        name = in.readString();
                        return true;
                    case 24:
                        lat = in.readDouble();
                        return true;
                    case 32:
                        lon = in.readDouble();
                        return true;
                    case 42:
                        categoryIds = in.readString();
                        return true;
                    case 48:
                        extConfidence = in.readInt32();
                        return true;
                }
                return false;
            }
        }

        /**
         * Adds field 7 (tag 56) and passes every other tag to SemanticPoi.
         */
        public static class SemanticPoiBuilding extends SemanticPoi {
            /**
             * Zero when tag 56 is absent.
             */
            public int floor; // field 7

            @Override
            public boolean parseUnknownField(int tag, ByteReader in) throws IOException {
                if (tag == 56) {
                    floor = in.readInt32();
                    return true;
                }
                // Fields 1 to 6 therefore parse exactly as in a plain SemanticPoi.
                return super.parseUnknownField(tag, in);
            }
        }
    }
}
