/*
 * Decodes a nested response record from the tagged byte format of ByteReader into public fields.
 * WireMessage.mergeFrom reads each tag and hands it to readField, whose switch keys on the whole
 * tag (field number << 3 | wire type), so field 2 as a string is case 18. Every nested message
 * follows one pattern: pushLimit reads its length and confines the reader, a fresh instance's
 * mergeFrom reads up to that limit, and popLimit checks that it ended there and restores the outer
 * limit. The top-level record, Tags, Header, Summary, Detail and Position skip unknown tags
 * themselves; SemanticItem, SemanticPoi and DetailItem return false and leave the skipping to
 * mergeFrom.
 */
package com.autonavi.aps.protocol.aps.impl.v56.wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * mergeFrom reads until the reader's current limit, so wrapping a whole byte array with
 * ByteReader.wrap parses one record from all of it.
 */
public class V56Data extends WireMessage {
    /**
     * Starts as an empty array, so an absent field 15 leaves it empty rather than null.
     */
    public byte[] rawData = new byte[0]; // field 15
    public int status; // field 1
    public String message; // field 2
    public List<Position> positions = new ArrayList<>(); // field 3
    /**
     * detail, tags, header and summary stay null when their field is absent.
     */
    public Detail detail; // field 4
    public List<SemanticItem> semantics; // field 8
    public Tags tags; // field 5
    public Header header; // field 6
    public Summary summary; // field 7

    @Override
    public boolean readField(int fieldTag, ByteReader reader) throws IOException {
        switch (fieldTag) {
            // Tag 8 is field 1 with wire type 0 (varint).
            case 8:
                this.status = reader.readInt32();
                return true;
            case 18:
                this.message = reader.readString();
                return true;
            // Tag 122 is field 15 (15 << 3 = 120) plus wire type 2.
            case 122:
                this.rawData = reader.readByteArray();
                return true;
            // Repeated field: each tag-26 occurrence appends one Position. The list is
            // re-created if a caller has set it to null.
            case 26: {
                if (positions == null) {
                    positions = new ArrayList<>();
                }
                // Reads the length prefix first. mergeFrom then stops at the end of the limit,
                // because readTag returns 0 there.
                int limit = this.pushLimit(reader);
                positions.add((Position) new Position().mergeFrom(reader));
                // Needed even though Position reads to its end: it lowers recursionDepth and
                // restores the enclosing limit, and without it later fields would be cut off at
                // the end of this Position.
                popLimit(reader, limit);
                return true;
            }
            // A second occurrence replaces detail with a fresh message instead of merging into
            // it. tags, header and summary behave the same way.
            case 34: {
                int limit = this.pushLimit(reader);
                detail = (Detail) new Detail().mergeFrom(reader);
                popLimit(reader, limit);
                return true;
            }
            // semantics starts null and is created on the first tag-66 entry, so it stays null
            // when the field is absent. positions, by contrast, starts as an empty list.
            case 66: {
                if (semantics == null) {
                    semantics = new ArrayList<>();
                }
                int limit = this.pushLimit(reader);
                semantics.add((SemanticItem) new SemanticItem().mergeFrom(reader));
                popLimit(reader, limit);
                return true;
            }
            // Tag 42 is field 5; tags 50 and 58 below are fields 6 and 7, all length-prefixed.
            case 42: {
                int limit = this.pushLimit(reader);
                tags = (Tags) new Tags().mergeFrom(reader);
                popLimit(reader, limit);
                return true;
            }
            case 50: {
                int limit = this.pushLimit(reader);
                header = (Header) new Header().mergeFrom(reader);
                popLimit(reader, limit);
                return true;
            }
            case 58: {
                int limit = this.pushLimit(reader);
                summary = (Summary) new Summary().mergeFrom(reader);
                popLimit(reader, limit);
                return true;
            }
        }

        // The result of skipField is ignored and true is returned, so an end-group tag is consumed
        // and reading goes on; this message ends only at tag 0.
        reader.skipField(fieldTag);
        return true;
    }

    /**
     * Like every scalar field in this file, a repeated tag overwrites the earlier value.
     */
    public static class Tags extends WireMessage {
        public String text; // field 1
        public String requestId; // field 2

        @Override
        public boolean readField(int fieldTag, ByteReader reader) {
            switch (fieldTag) {
                case 10:
                    this.text = reader.readString();
                    return true;
                case 18:
                    this.requestId = reader.readString();
                    return true;
            }

            reader.skipField(fieldTag);
            return true;
        }
    }

    /**
     * Tags 8 to 56 are fields 1 to 7, all varints except tag 42, which is a string; tag 98 is
     * field 12 as bytes.
     */
    public static class Header extends WireMessage {
        public int headerStatus; // field 1
        public int subCode; // field 2
        public int headerCode; // field 3
        public int errorCode; // field 4
        public String text; // field 5
        public int signalStrength; // field 6
        public long timestamp; // field 7
        public byte[] rawData; // field 12

        @Override
        public boolean readField(int fieldTag, ByteReader reader) {
            switch (fieldTag) {
                case 8:
                    this.headerStatus = reader.readInt32();
                    return true;
                case 16:
                    this.subCode = reader.readInt32();
                    return true;
                case 24:
                    this.headerCode = reader.readInt32();
                    return true;
                case 32:
                    this.errorCode = reader.readInt32();
                    return true;
                case 42:
                    this.text = reader.readString();
                    return true;
                // Zigzag-encoded: a raw 1 reads as -1 and a raw 2 as 1.
                case 48:
                    this.signalStrength = reader.readSInt32();
                    return true;
                case 56:
                    // Read as a full 64-bit varint, while the int fields above keep only the low
                    // 32 bits of theirs.
                    this.timestamp = reader.readInt64();
                    return true;
                case 98:
                    this.rawData = reader.readByteArray();
                    return true;
            }

            reader.skipField(fieldTag);
            return true;
        }
    }

    /**
     * ok is true for any nonzero varint under tag 8.
     */
    public static class Summary extends WireMessage {
        public boolean ok; // field 1
        public String requestIp; // field 2

        @Override
        public boolean readField(int fieldTag, ByteReader reader) {
            switch (fieldTag) {
                case 8:
                    this.ok = reader.readBool();
                    return true;
                case 18:
                    this.requestIp = reader.readString();
                    return true;
            }

            reader.skipField(fieldTag);
            return true;
        }
    }

    /**
     * For unknown tags, readField returns false and mergeFrom skips them. An end-group tag there
     * ends the merge early, and the popLimit that follows then throws because lastTag is not 0.
     */
    public static class SemanticItem extends WireMessage {
        public double lat; // field 1
        public double lon; // field 2
        public double confidence; // field 3
        public String scenes; // field 4
        public Poi poi; // field 5
        public Building building; // field 6
        public Block block; // field 7
        public Area area; // field 8
        public int scode; // field 9

        @Override
        public boolean readField(int fieldTag, ByteReader reader) throws IOException {
            switch (fieldTag) {
                case 8:
                    this.lat = reader.readDouble();
                    return true;
                case 16:
                    this.lon = reader.readDouble();
                    return true;
                case 24:
                    this.confidence = reader.readDouble();
                    return true;
                case 34:
                    this.scenes = reader.readString();
                    return true;
                // Fields 5 to 8 each use the push, merge and pop pattern, and a repeated tag
                // replaces the earlier object.
                case 42: {
                    int limit = this.pushLimit(reader);
                    poi = (Poi) new Poi().mergeFrom(reader);
                    popLimit(reader, limit);
                    return true;
                }
                case 50: {
                    int limit = this.pushLimit(reader);
                    building = (Building) new Building().mergeFrom(reader);
                    popLimit(reader, limit);
                    return true;
                }
                case 58: {
                    int limit = this.pushLimit(reader);
                    block = (Block) new Block().mergeFrom(reader);
                    popLimit(reader, limit);
                    return true;
                }
                case 66: {
                    int limit = this.pushLimit(reader);
                    area = (Area) new Area().mergeFrom(reader);
                    popLimit(reader, limit);
                    return true;
                }
                // Tag 72 is field 9, a varint.
                case 72:
                    this.scode = reader.readInt32();
                    return true;
            }

            // false makes mergeFrom call skipField for this tag.
            return false;
        }

        /**
         * Building, area and block carry only the base fields 1 to 6.
         */
        public static class Building extends SemanticPoi {
        }

        public static class Area extends SemanticPoi {
        }

        public static class Block extends SemanticPoi {
        }

        /**
         * Handles field 7 (tag 56) and passes every other tag to SemanticPoi, so fields 1 to 6
         * parse the same way in all four POI variants.
         */
        public static class Poi extends SemanticPoi {
            public int floor; // field 7

            /**
             * Tag 56 is field 7 as a varint. Any other tag falls through to SemanticPoi, which
             * returns false for tags it does not handle.
             */
            @Override
            public boolean readField(int fieldTag, ByteReader reader) {
                switch (fieldTag) {
                    case 56:
                        this.floor = reader.readInt32();
                        return true;
                }
                return super.readField(fieldTag, reader);
            }
        }

        /**
         * Base of the four POI-like items. Returning false for unknown tags lets a subclass chain
         * to it and lets mergeFrom skip whatever remains.
         */
        public static class SemanticPoi extends WireMessage {
            public String id; // field 1
            public String name; // field 2
            public double lat; // field 3
            public double lon; // field 4
            public String categoryIds; // field 5
            public int extConfidence; // field 6

            @Override
            public boolean readField(int fieldTag, ByteReader reader) {
                switch (fieldTag) {
                    case 10:
                        this.id = reader.readString();
                        return true;
                    case 18:
                        this.name = reader.readString();
                        return true;
                    case 24:
                        this.lat = reader.readDouble();
                        return true;
                    case 32:
                        this.lon = reader.readDouble();
                        return true;
                    case 42:
                        this.categoryIds = reader.readString();
                        return true;
                    case 48:
                        this.extConfidence = reader.readInt32();
                        return true;
                }

                return false;
            }
        }
    }

    /**
     * Fields 1 to 9 and 11 to 14 are strings (tags 10 to 74 and 90 to 114, in steps of 8); field
     * 10 is the repeated DetailItem list.
     */
    public static class Detail extends WireMessage {
        public String city; // field 1
        public String district; // field 2
        public String street; // field 3
        public String road; // field 4
        public String postcode; // field 5
        public String adcode; // field 6
        public String number; // field 7
        public String telephone; // field 8
        public String province; // field 9
        public List<DetailItem> items = new ArrayList<>(); // field 10
        public String address; // field 11
        public String note; // field 12
        public String timezone; // field 13
        public String language; // field 14

        @Override
        public boolean readField(int fieldTag, ByteReader reader) throws IOException {
            switch (fieldTag) {
                case 10:
                    this.city = reader.readString();
                    return true;
                case 18:
                    this.district = reader.readString();
                    return true;
                case 26:
                    this.street = reader.readString();
                    return true;
                case 34:
                    this.road = reader.readString();
                    return true;
                case 42:
                    this.postcode = reader.readString();
                    return true;
                case 50:
                    this.adcode = reader.readString();
                    return true;
                case 58:
                    this.number = reader.readString();
                    return true;
                case 66:
                    this.telephone = reader.readString();
                    return true;
                case 74:
                    this.province = reader.readString();
                    return true;
                // Repeated field 10: each tag-82 occurrence appends one DetailItem. items is
                // created up front; the null check only covers a caller clearing it.
                case 82: {
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    int limit = this.pushLimit(reader);
                    items.add((DetailItem) new DetailItem().mergeFrom(reader));
                    popLimit(reader, limit);
                    return true;
                }
                case 90:
                    this.address = reader.readString();
                    return true;
                case 98:
                    this.note = reader.readString();
                    return true;
                case 106:
                    this.timezone = reader.readString();
                    return true;
                case 114:
                    this.language = reader.readString();
                    return true;
            }

            // Unknown tags are skipped here and reading goes on, just as in the top-level record.
            reader.skipField(fieldTag);
            return true;
        }

        /**
         * Fields 4 to 6 are varints (tags 32, 40, 48) and field 15 is bytes under tag 122. Fields
         * 11 to 14 have no case, so the false return makes mergeFrom skip them.
         */
        public static class DetailItem extends WireMessage {
            public String text; // field 1
            public String name; // field 2
            public String kind; // field 3
            public int level; // field 4
            public int rank; // field 5
            public int weight; // field 6
            public String alias; // field 7
            public String pinyin; // field 8
            public String shortName; // field 9
            public String fullName; // field 10
            public byte[] rawData; // field 15

            @Override
            public boolean readField(int fieldTag, ByteReader reader) {
                switch (fieldTag) {
                    case 10:
                        this.text = reader.readString();
                        return true;
                    case 18:
                        this.name = reader.readString();
                        return true;
                    case 26:
                        this.kind = reader.readString();
                        return true;
                    case 32:
                        this.level = reader.readInt32();
                        return true;
                    case 40:
                        this.rank = reader.readInt32();
                        return true;
                    case 48:
                        this.weight = reader.readInt32();
                        return true;
                    case 58:
                        this.alias = reader.readString();
                        return true;
                    case 66:
                        this.pinyin = reader.readString();
                        return true;
                    case 74:
                        this.shortName = reader.readString();
                        return true;
                    case 82:
                        this.fullName = reader.readString();
                        return true;
                    case 122:
                        this.rawData = reader.readByteArray();
                        return true;
                }

                return false;
            }
        }
    }

    /**
     * Each field keeps its initial value when its tag is absent. lat and lon are
     * read with readInt32, so only the low 32 bits survive, sign-extended into the long.
     */
    public static class Position extends WireMessage {
        public long lat = 1;
        public long lon = 2;
        public int radius = 3;

        /**
         * Tags 8, 16 and 24 are fields 1 to 3, all varints.
         */
        @Override
        public boolean readField(int fieldTag, ByteReader reader) {
            switch (fieldTag) {
                case 8:
                    this.lat = reader.readInt32();
                    return true;
                case 16:
                    this.lon = reader.readInt32();
                    return true;
                case 24:
                    this.radius = reader.readInt32();
                    return true;
            }
            // Unknown tags are skipped here, so mergeFrom stops only at the end of this Position's
            // limit.
            reader.skipField(fieldTag);
            return true;
        }
    }
}
