package com.autonavi.aps.protocol.aps.impl.v56.wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response message. Each case label in readField is a full wire tag, field number << 3 |
 * wire type, not the field number. For example, field 1 varint is tag 8, field 3 length-delimited
 * is 3 << 3 | 2 = 26, and field 15 is 15 << 3 | 2 = 122.
 */
public class V56Data extends Message2 {
    public byte[] payload = new byte[0]; // field 15
    public int status; // field 1
    public String message; // field 2
    public List<VersionRange> cellRecords = new ArrayList<>(); // field 3
    public V56Cell regionInfo; // field 4
    public List<V56Semantics> locations; // field 8
    public Label label; // field 5
    public CellSignal signal; // field 6
    public StatusInfo statusInfo; // field 7

    @Override
    public boolean readField(int fieldTag, ByteReader reader) throws IOException {
        switch (fieldTag) {
            case 8:
                this.status = reader.readInt32();
                return true;
            case 18:
                this.message = reader.readString();
                return true;
            case 122:
                this.payload = reader.readByteArray();
                return true;
            // Repeated field: each tag-26 occurrence appends one VersionRange. The list is
            // re-created if a caller has set it to null.
            case 26: {
                if (cellRecords == null) {
                    cellRecords = new ArrayList<>();
                }
                // Reads the length prefix and confines the sub-message parse to it. popLimit must
                // follow so the outer limit is restored and the nesting depth drops again.
                int limit = this.pushLimit(reader);
                cellRecords.add((VersionRange) new VersionRange().mergeFrom(reader));
                popLimit(reader, limit);
                return true;
            }
            // A second occurrence replaces regionInfo with a fresh message instead of merging into
            // it. label, signal and statusInfo behave the same way.
            case 34: {
                int limit = this.pushLimit(reader);
                regionInfo = (V56Cell) new V56Cell().mergeFrom(reader);
                popLimit(reader, limit);
                return true;
            }
            // locations starts null and is created on the first tag-66 entry, so it stays null
            // when the field is absent. cellRecords, by contrast, starts as an empty list.
            case 66: {
                if (locations == null) {
                    locations = new ArrayList<>();
                }
                int limit = this.pushLimit(reader);
                locations.add((V56Semantics) new V56Semantics().mergeFrom(reader));
                popLimit(reader, limit);
                return true;
            }
            case 42: {
                int limit = this.pushLimit(reader);
                label = (Label) new Label().mergeFrom(reader);
                popLimit(reader, limit);
                return true;
            }
            case 50: {
                int limit = this.pushLimit(reader);
                signal = (CellSignal) new CellSignal().mergeFrom(reader);
                popLimit(reader, limit);
                return true;
            }
            case 58: {
                int limit = this.pushLimit(reader);
                statusInfo = (StatusInfo) new StatusInfo().mergeFrom(reader);
                popLimit(reader, limit);
                return true;
            }
        }

        reader.skipField(fieldTag);
        return true;
    }

    /**
     * Tags 10 and 18 are fields 1 and 2 with wire type 2.
     */
    public static class Label extends Message2 {
        public String key; // field 1
        public String value; // field 2

        @Override
        public boolean readField(int fieldTag, ByteReader reader) {
            switch (fieldTag) {
                case 10:
                    this.key = reader.readString();
                    return true;
                case 18:
                    this.value = reader.readString();
                    return true;
            }

            reader.skipField(fieldTag);
            return true;
        }
    }

    public static class CellSignal extends Message2 {
        public int mcc; // field 1
        public int mnc; // field 2
        public int lac; // field 3
        public int cellId; // field 4
        public String radioType; // field 5
        public int signalStrength; // field 6
        public long timestamp; // field 7
        public byte[] rawData; // field 12

        @Override
        public boolean readField(int fieldTag, ByteReader reader) {
            switch (fieldTag) {
                case 8:
                    this.mcc = reader.readInt32();
                    return true;
                case 16:
                    this.mnc = reader.readInt32();
                    return true;
                case 24:
                    this.lac = reader.readInt32();
                    return true;
                case 32:
                    this.cellId = reader.readInt32();
                    return true;
                case 42:
                    this.radioType = reader.readString();
                    return true;
                case 48:
                    // Field 6 is zig-zag encoded, so -1 arrives as 1 and 1 arrives as 2.
                    this.signalStrength = reader.readSInt32();
                    return true;
                case 56:
                    // timestamp is the only 64-bit field in this message; readInt64 keeps all 64
                    // bits.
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

    public static class StatusInfo extends Message2 {
        public boolean enabled; // field 1
        public String text; // field 2

        @Override
        public boolean readField(int fieldTag, ByteReader reader) {
            switch (fieldTag) {
                case 8:
                    this.enabled = reader.readBool();
                    return true;
                case 18:
                    this.text = reader.readString();
                    return true;
            }

            reader.skipField(fieldTag);
            return true;
        }
    }

    public static class V56Semantics extends Message2 {
        public double latitude; // field 1
        public double longitude; // field 2
        public double altitude; // field 3
        public String address; // field 4
        public PoiDetail detail; // field 5
        public PoiEntrance entrance; // field 6
        public PoiRoute route; // field 7
        public PoiAlt alt; // field 8
        public int level; // field 9

        @Override
        public boolean readField(int fieldTag, ByteReader reader) throws IOException {
            switch (fieldTag) {
                case 8:
                    this.latitude = reader.readDouble();
                    return true;
                case 16:
                    this.longitude = reader.readDouble();
                    return true;
                case 24:
                    this.altitude = reader.readDouble();
                    return true;
                case 34:
                    this.address = reader.readString();
                    return true;
                case 42: {
                    int limit = this.pushLimit(reader);
                    detail = (PoiDetail) new PoiDetail().mergeFrom(reader);
                    popLimit(reader, limit);
                    return true;
                }
                case 50: {
                    int limit = this.pushLimit(reader);
                    entrance = (PoiEntrance) new PoiEntrance().mergeFrom(reader);
                    popLimit(reader, limit);
                    return true;
                }
                case 58: {
                    int limit = this.pushLimit(reader);
                    route = (PoiRoute) new PoiRoute().mergeFrom(reader);
                    popLimit(reader, limit);
                    return true;
                }
                case 66: {
                    int limit = this.pushLimit(reader);
                    alt = (PoiAlt) new PoiAlt().mergeFrom(reader);
                    popLimit(reader, limit);
                    return true;
                }
                // Tag 72 is field 9 with wire type 0.
                case 72:
                    this.level = reader.readInt32();
                    return true;
            }

            return false;
        }

        /**
         * Entrance, alt and route carry only the base fields 1 to 6.
         */
        public static class PoiEntrance extends V56PoiBase {
        }

        public static class PoiAlt extends V56PoiBase {
        }

        public static class PoiRoute extends V56PoiBase {
        }

        /**
         * Handles field 7 (tag 56) and passes every other tag to V56PoiBase, so fields 1 to 6
         * parse the same way in all four POI variants.
         */
        public static class PoiDetail extends V56PoiBase {
            public int score; // field 7

            @Override
            public boolean readField(int fieldTag, ByteReader reader) {
                switch (fieldTag) {
                    case 56:
                        this.score = reader.readInt32();
                        return true;
                }
                return super.readField(fieldTag, reader);
            }
        }

        /**
         * Unknown tags return false and are then skipped by mergeFrom.
         */
        public static class V56PoiBase extends Message2 {
            public String poiId; // field 1
            public String poiName; // field 2
            public double lat; // field 3
            public double lng; // field 4
            public String category; // field 5
            public int rank; // field 6

            @Override
            public boolean readField(int fieldTag, ByteReader reader) {
                switch (fieldTag) {
                    case 10:
                        this.poiId = reader.readString();
                        return true;
                    case 18:
                        this.poiName = reader.readString();
                        return true;
                    case 24:
                        this.lat = reader.readDouble();
                        return true;
                    case 32:
                        this.lng = reader.readDouble();
                        return true;
                    case 42:
                        this.category = reader.readString();
                        return true;
                    case 48:
                        this.rank = reader.readInt32();
                        return true;
                }

                return false;
            }
        }
    }

    public static class V56Cell extends Message2 {
        public String province; // field 1
        public String city; // field 2
        public String district; // field 3
        public String street; // field 4
        public String town; // field 5
        public String village; // field 6
        public String postcode; // field 7
        public String areaCode; // field 8
        public String nameAlias; // field 9
        public List<RegionDetail> details = new ArrayList<>(); // field 10
        public String country; // field 11
        public String countryCode; // field 12
        public String timezone; // field 13
        public String language; // field 14

        @Override
        public boolean readField(int fieldTag, ByteReader reader) throws IOException {
            switch (fieldTag) {
                case 10:
                    this.province = reader.readString();
                    return true;
                case 18:
                    this.city = reader.readString();
                    return true;
                case 26:
                    this.district = reader.readString();
                    return true;
                case 34:
                    this.street = reader.readString();
                    return true;
                case 42:
                    this.town = reader.readString();
                    return true;
                case 50:
                    this.village = reader.readString();
                    return true;
                case 58:
                    this.postcode = reader.readString();
                    return true;
                case 66:
                    this.areaCode = reader.readString();
                    return true;
                case 74:
                    this.nameAlias = reader.readString();
                    return true;
                // Repeated field 10: each tag-82 occurrence appends one RegionDetail. details is
                // created up front; the null check only covers a caller clearing it.
                case 82: {
                    if (details == null) {
                        details = new ArrayList<>();
                    }
                    int limit = this.pushLimit(reader);
                    details.add((RegionDetail) new RegionDetail().mergeFrom(reader));
                    popLimit(reader, limit);
                    return true;
                }
                case 90:
                    this.country = reader.readString();
                    return true;
                case 98:
                    this.countryCode = reader.readString();
                    return true;
                case 106:
                    this.timezone = reader.readString();
                    return true;
                case 114:
                    this.language = reader.readString();
                    return true;
            }

            reader.skipField(fieldTag);
            return true;
        }

        public static class RegionDetail extends Message2 {
            public String code; // field 1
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
                        this.code = reader.readString();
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
                    // Tag 122 is field 15 with wire type 2.
                    case 122:
                        this.rawData = reader.readByteArray();
                        return true;
                }

                return false;
            }
        }
    }

    /**
     * Each field keeps its initial value when its tag is absent. minVersion and maxVersion are
     * read with readInt32, so only the low 32 bits survive, sign-extended into the long.
     */
    public static class VersionRange extends Message2 {
        public long minVersion = 1;
        public long maxVersion = 2;
        public int protocolVersion = 3;

        @Override
        public boolean readField(int fieldTag, ByteReader reader) {
            switch (fieldTag) {
                case 8:
                    this.minVersion = reader.readInt32();
                    return true;
                case 16:
                    this.maxVersion = reader.readInt32();
                    return true;
                case 24:
                    this.protocolVersion = reader.readInt32();
                    return true;
            }
            reader.skipField(fieldTag);
            return true;
        }
    }
}
