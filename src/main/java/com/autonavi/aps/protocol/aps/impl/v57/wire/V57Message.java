package com.autonavi.aps.protocol.aps.impl.v57.wire;

import com.autonavi.aps.protocol.aps.common.wire.BaseMessage;
import com.autonavi.aps.protocol.aps.common.wire.OutputWriter;
import com.autonavi.aps.protocol.aps.common.util.DataUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each non-null or non-empty field is written under a fixed tag: 1 header, 2 to 4 repeated lists
 * in order, 5 to 7 single messages, 15 rawData. Tag numbers are the wire contract and must not
 * change.
 */
public class V57Message extends BaseMessage {
    public DeviceInfo header;
    public List<ScanEntry> events = new ArrayList<>();
    public List<GpsRecord> items = new ArrayList<>();
    public List<WifiEntry> cells = new ArrayList<>();
    public SignalInfo signal;
    public PoiGroup extra;
    public ContextInfo basic;
    public byte[] rawData = new byte[0];

    @Override
    public void writeFields(final OutputWriter writer) throws IOException {
        DeviceInfo deviceInfo;
        if ((deviceInfo = header) != null) {
            writer.writeMessage(1, deviceInfo);
        }

        // Repeated fields are written one message per element under the same tag, preserving list
        // order.
        for (int i = 0; i < events.size(); i++) {
            writer.writeMessage(2, events.get(i));
        }

        for (int i = 0; i < items.size(); i++) {
            writer.writeMessage(3, items.get(i));
        }

        for (int i = 0; i < cells.size(); i++) {
            writer.writeMessage(4, cells.get(i));
        }

        SignalInfo signalInfo;
        if ((signalInfo = signal) != null) {
            writer.writeMessage(5, signalInfo);
        }

        PoiGroup poiGroup;
        if ((poiGroup = extra) != null) {
            writer.writeMessage(6, poiGroup);
        }

        ContextInfo contextInfo;
        if ((contextInfo = basic) != null) {
            writer.writeMessage(7, contextInfo);
        }
        // rawData uses tag 15, leaving tags 8 to 14 unused at this level.
        if (DataUtils.isNotEmpty(rawData)) {
            writer.writeBytes(15, rawData);
        }
    }

    /**
     * Strings are written only when non-empty, so null and "" are both omitted and read back as
     * absent.
     */
    public static class ContextInfo extends BaseMessage {
        public String bssid;
        public String ssid;
        public String address;
        public String name;
        public String type;
        public String provider;
        public String country;
        public String province;
        public String city;
        public String district;
        public String street;
        public String road;
        public String poiName;

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (DataUtils.isNotEmpty(bssid)) {
                writer.writeString(1, bssid);
            }
            if (DataUtils.isNotEmpty(ssid)) {
                writer.writeString(2, ssid);
            }
            if (DataUtils.isNotEmpty(address)) {
                writer.writeString(3, address);
            }
            if (DataUtils.isNotEmpty(name)) {
                writer.writeString(4, name);
            }
            if (DataUtils.isNotEmpty(type)) {
                writer.writeString(5, type);
            }
            if (DataUtils.isNotEmpty(provider)) {
                writer.writeString(6, provider);
            }
            if (DataUtils.isNotEmpty(country)) {
                writer.writeString(7, country);
            }
            if (DataUtils.isNotEmpty(province)) {
                writer.writeString(8, province);
            }
            if (DataUtils.isNotEmpty(city)) {
                writer.writeString(9, city);
            }
            if (DataUtils.isNotEmpty(district)) {
                writer.writeString(10, district);
            }
            if (DataUtils.isNotEmpty(street)) {
                writer.writeString(11, street);
            }
            if (DataUtils.isNotEmpty(road)) {
                writer.writeString(12, road);
            }
            if (DataUtils.isNotEmpty(poiName)) {
                writer.writeString(13, poiName);
            }
        }
    }

    /**
     * Zero-valued ints are omitted, so a genuine 0 cid or lac cannot be distinguished from unset
     * on the receiving side.
     */
    public static class CellTower extends BaseMessage {
        public int cid;
        public int lac;
        public int mcc;
        public int mnc;
        public int rssi;

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (cid != 0) {
                writer.writeInt32(1, cid);
            }
            if (lac != 0) {
                writer.writeInt32(2, lac);
            }
            if (mcc != 0) {
                writer.writeInt32(3, mcc);
            }
            if (mnc != 0) {
                writer.writeInt32(4, mnc);
            }
            if (rssi != 0) {
                writer.writeInt32(5, rssi);
            }
        }
    }

    public static class SignalInfo extends BaseMessage {

        public int mode;
        public int level;
        public int accuracy;
        public int speed;

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (mode != 0) {
                writer.writeInt32(1, mode);
            }
            if (level != 0) {
                writer.writeInt32(2, level);
            }
            if (accuracy != 0) {
                writer.writeInt32(3, accuracy);
            }
            if (speed != 0) {
                writer.writeInt32(4, speed);
            }
        }
    }

    /**
     * rssi uses a zigzag SInt32 because it is typically negative; the other ints use plain Int32.
     */
    public static class WifiEntry extends BaseMessage {
        public long timestamp;
        public byte[] data;
        public int lac;
        public int cid;
        public int rssi;
        public int frequency;
        public int channel;
        public String ssid;
        public int age;
        public int freq;
        public int quality;
        public int reserved;

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (timestamp != 0L) {
                writer.writeInt64(1, timestamp);
            }
            if (DataUtils.isNotEmpty(data)) {
                writer.writeBytes(2, data);
            }
            if (lac != 0) {
                writer.writeInt32(3, lac);
            }
            if (cid != 0) {
                writer.writeInt32(4, cid);
            }
            if (rssi != 0) {
                // Zigzag encoding keeps negative values short: -60 encodes as 119 rather than a
                // ten-byte varint.
                writer.writeSInt32(5, rssi);
            }
            if (frequency != 0) {
                writer.writeInt32(6, frequency);
            }
            if (channel != 0) {
                writer.writeInt32(7, channel);
            }
            if (DataUtils.isNotEmpty(ssid)) {
                writer.writeString(8, ssid);
            }
            if (age != 0) {
                writer.writeInt32(9, age);
            }
            if (freq != 0) {
                writer.writeInt32(10, freq);
            }
            if (quality != 0) {
                writer.writeInt32(11, quality);
            }
            if (reserved != 0) {
                writer.writeInt32(12, reserved);
            }
        }
    }

    /**
     * Byte arrays default to empty, not null, so the isNotEmpty checks skip them until set.
     */
    public static class PoiGroup extends BaseMessage {
        public byte[] payload = new byte[0];
        public byte[] extra = new byte[0];
        public byte[] signature = new byte[0];
        public List<ScanEntry> sceneItems = new ArrayList<>();
        public List<NeighborCell> spots = new ArrayList<>();
        public List<NeighborCell> areas = new ArrayList<>();

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (DataUtils.isNotEmpty(payload)) {
                writer.writeBytes(1, payload);
            }
            if (DataUtils.isNotEmpty(extra)) {
                writer.writeBytes(2, extra);
            }
            if (DataUtils.isNotEmpty(signature)) {
                writer.writeBytes(3, signature);
            }
            for (int i = 0; i < sceneItems.size(); i++) {
                writer.writeMessage(4, sceneItems.get(i));
            }
            for (int i = 0; i < spots.size(); i++) {
                writer.writeMessage(5, spots.get(i));
            }
            for (int i = 0; i < areas.size(); i++) {
                writer.writeMessage(6, areas.get(i));
            }
        }
    }

    public static class NeighborCell extends BaseMessage {
        public int cid;
        public int lac;
        public int mcc;
        public int mnc;
        public int rssi;

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (cid != 0) {
                writer.writeInt32(1, cid);
            }
            if (lac != 0) {
                writer.writeInt32(2, lac);
            }
            if (mcc != 0) {
                writer.writeInt32(3, mcc);
            }
            if (mnc != 0) {
                writer.writeInt32(4, mnc);
            }
            if (rssi != 0) {
                writer.writeInt32(5, rssi);
            }
        }
    }

    /**
     * Integer.MAX_VALUE marks an invalid lat, lng or accuracy and is sent as 0xFFFF; a value of 0
     * is omitted entirely.
     */
    public static class ScanEntry extends BaseMessage {
        public int latE6;
        public int lngE6;
        public int accuracy;
        public long timestamp;
        public int altitude;
        public int speed;
        public int bearing;
        public int satellites;
        public int signal;
        public CellTower scene;
        public int flags;

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            // Integer.MAX_VALUE 表示无效值，按 0xFFFF 写出
            if (latE6 != 0) {
                writer.writeInt32(1, latE6 == Integer.MAX_VALUE ? 0xFFFF : latE6);
            }
            if (lngE6 != 0) {
                writer.writeInt32(2, lngE6 == Integer.MAX_VALUE ? 0xFFFF : lngE6);
            }
            if (accuracy != 0) {
                writer.writeInt32(3, accuracy == Integer.MAX_VALUE ? 0xFFFF : accuracy);
            }
            if (timestamp != 0L) {
                writer.writeInt64(4, timestamp);
            }
            if (altitude != 0) {
                // Altitude can be below sea level, so it is zigzag-encoded.
                writer.writeSInt32(5, altitude);
            }
            if (speed != 0) {
                writer.writeInt32(6, speed);
            }
            if (bearing != 0) {
                writer.writeInt32(7, bearing);
            }
            if (satellites != 0) {
                writer.writeInt32(8, satellites);
            }
            if (signal != 0) {
                writer.writeInt32(9, signal);
            }
            CellTower cellTower;
            if ((cellTower = scene) != null) {
                writer.writeMessage(10, cellTower);
            }
            // flags uses tag 15 after the nested scene message at 10.
            if (flags != 0) {
                writer.writeInt32(15, flags);
            }
        }
    }

    /**
     * Only non-zero numbers and non-empty strings are written, under tags 1 to 15 in field order.
     */
    public static class DeviceInfo extends BaseMessage {
        public int version;
        public int type;
        public int status;
        public long startTime;
        public long endTime;
        public int count;
        public int level;
        public int region;
        public int source;
        public int flag;
        public String model;
        public String brand;
        public String os;
        public String carrier;
        public String imei;

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (version != 0) {
                writer.writeInt32(1, version);
            }
            if (type != 0) {
                writer.writeInt32(2, type);
            }
            if (status != 0) {
                writer.writeInt32(3, status);
            }
            if (startTime != 0L) {
                writer.writeInt64(4, startTime);
            }
            if (endTime != 0L) {
                writer.writeInt64(5, endTime);
            }
            if (count != 0) {
                writer.writeInt32(6, count);
            }
            if (level != 0) {
                writer.writeInt32(7, level);
            }
            if (region != 0) {
                writer.writeInt32(8, region);
            }
            if (source != 0) {
                writer.writeInt32(9, source);
            }
            if (flag != 0) {
                writer.writeInt32(10, flag);
            }
            if (DataUtils.isNotEmpty(model)) {
                writer.writeString(11, model);
            }
            if (DataUtils.isNotEmpty(brand)) {
                writer.writeString(12, brand);
            }
            if (DataUtils.isNotEmpty(os)) {
                writer.writeString(13, os);
            }
            if (DataUtils.isNotEmpty(carrier)) {
                writer.writeString(14, carrier);
            }
            if (DataUtils.isNotEmpty(imei)) {
                writer.writeString(15, imei);
            }
        }
    }

    /**
     * Heading is written under tag 15, not 6; the tag must be kept as is for compatibility with
     * readers.
     */
    public static class GpsRecord extends BaseMessage {
        public long timestamp;
        public int altitude;
        public String provider;
        public int accuracy;
        public int speed;
        public int heading;


        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (timestamp != 0L) {
                writer.writeInt64(1, timestamp);
            }
            if (altitude != 0) {
                writer.writeSInt32(2, altitude);
            }
            if (DataUtils.isNotEmpty(provider)) {
                writer.writeString(3, provider);
            }
            if (accuracy != 0) {
                writer.writeInt32(4, accuracy);
            }
            if (speed != 0) {
                writer.writeInt32(5, speed);
            }
            if (heading != 0) {
                writer.writeInt32(15, heading);
            }
        }
    }
}
