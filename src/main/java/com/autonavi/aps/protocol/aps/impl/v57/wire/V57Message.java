/*
 * Builds the V57 message tree and serializes it through OutputWriter as numbered fields. The root
 * writeFields emits the header, then each cell, wifi and bluetooth entry, then the sensor, extras
 * and device sections, and finally raw bytes. Each nested object is handed to writeMessage so that
 * its own writeFields writes its members. Every writer skips fields at their default (zero
 * numbers, null objects, and values DataUtils.isNotEmpty rejects), writes repeated entries one
 * after another under one tag in list order, and emits fields in ascending tag order.
 */
package com.autonavi.aps.protocol.aps.impl.v57.wire;

import com.autonavi.aps.protocol.aps.common.wire.BaseMessage;
import com.autonavi.aps.protocol.aps.common.wire.OutputWriter;
import com.autonavi.aps.protocol.aps.common.util.DataUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class V57Message extends BaseMessage {
    public Header header;
    /**
     * The lists and the byte array start empty, so on an untouched message the loops below run
     * zero times and no raw bytes are written.
     */
    public List<Cell> cells = new ArrayList<>();
    public List<Wifi> wifis = new ArrayList<>();
    public List<Bluetooth> bluetooths = new ArrayList<>();
    public Sensor sensor;
    public Extras extras;
    public Device device;
    public byte[] rawData = new byte[0];

    @Override
    public void writeFields(final OutputWriter writer) throws IOException {
        Header deviceInfo;
        if ((deviceInfo = header) != null) {
            // The header is written first, under tag 1, as a nested message rather than flattened
            // fields.
            writer.writeMessage(1, deviceInfo);
        }

        // Each cell becomes its own tag-2 entry, so three cells produce three tag-2 messages in
        // list order.
        for (int i = 0; i < cells.size(); i++) {
            writer.writeMessage(2, cells.get(i));
        }

        for (int i = 0; i < wifis.size(); i++) {
            writer.writeMessage(3, wifis.get(i));
        }

        for (int i = 0; i < bluetooths.size(); i++) {
            writer.writeMessage(4, bluetooths.get(i));
        }

        Sensor signalInfo;
        if ((signalInfo = sensor) != null) {
            writer.writeMessage(5, signalInfo);
        }

        Extras poiGroup;
        if ((poiGroup = extras) != null) {
            writer.writeMessage(6, poiGroup);
        }

        Device contextInfo;
        if ((contextInfo = device) != null) {
            writer.writeMessage(7, contextInfo);
        }
        // Raw bytes go under tag 15, after the tag-7 device section.
        if (DataUtils.isNotEmpty(rawData)) {
            writer.writeBytes(15, rawData);
        }
    }

    /**
     * Device description strings written under tags 1 to 13 in declaration order. A field is
     * written only when DataUtils.isNotEmpty accepts it.
     */
    public static class Device extends BaseMessage {
        public String model;
        public String os;
        public String appName;
        public String imei;
        public String imsi;
        public String wifiMac;
        public String colVer;
        public String adiu;
        public String utdid;
        public String reservedExt;
        public String oaid;
        public String networkOperator;
        public String serverIp;

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (DataUtils.isNotEmpty(model)) {
                writer.writeString(1, model);
            }
            if (DataUtils.isNotEmpty(os)) {
                writer.writeString(2, os);
            }
            if (DataUtils.isNotEmpty(appName)) {
                writer.writeString(3, appName);
            }
            if (DataUtils.isNotEmpty(imei)) {
                writer.writeString(4, imei);
            }
            if (DataUtils.isNotEmpty(imsi)) {
                writer.writeString(5, imsi);
            }
            if (DataUtils.isNotEmpty(wifiMac)) {
                writer.writeString(6, wifiMac);
            }
            if (DataUtils.isNotEmpty(colVer)) {
                writer.writeString(7, colVer);
            }
            if (DataUtils.isNotEmpty(adiu)) {
                writer.writeString(8, adiu);
            }
            if (DataUtils.isNotEmpty(utdid)) {
                writer.writeString(9, utdid);
            }
            if (DataUtils.isNotEmpty(reservedExt)) {
                writer.writeString(10, reservedExt);
            }
            if (DataUtils.isNotEmpty(oaid)) {
                writer.writeString(11, oaid);
            }
            if (DataUtils.isNotEmpty(networkOperator)) {
                writer.writeString(12, networkOperator);
            }
            if (DataUtils.isNotEmpty(serverIp)) {
                writer.writeString(13, serverIp);
            }
        }
    }

    /**
     * Zero-valued ints are omitted, so a genuine 0 sid or nid cannot be distinguished from unset
     * on the receiving side.
     */
    public static class CdmaInfo extends BaseMessage {
        public int sid;
        public int nid;
        public int bid;
        public int lon;
        public int lat;

        /**
         * Writes sid, nid, bid, lon and lat under tags 1 to 5 as plain int32 values, with no
         * scaling applied to lon or lat here.
         */
        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (sid != 0) {
                writer.writeInt32(1, sid);
            }
            if (nid != 0) {
                writer.writeInt32(2, nid);
            }
            if (bid != 0) {
                writer.writeInt32(3, bid);
            }
            if (lon != 0) {
                writer.writeInt32(4, lon);
            }
            if (lat != 0) {
                writer.writeInt32(5, lat);
            }
        }
    }

    /**
     * Sensor readings written under tags 1 to 4 as plain int32 values. A reading of exactly 0 is
     * omitted, just like an unset one.
     */
    public static class Sensor extends BaseMessage {

        public int lux;
        public int satelliteSnr0;
        public int satelliteSnr20;
        public int movingStatus;

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (lux != 0) {
                writer.writeInt32(1, lux);
            }
            if (satelliteSnr0 != 0) {
                writer.writeInt32(2, satelliteSnr0);
            }
            if (satelliteSnr20 != 0) {
                writer.writeInt32(3, satelliteSnr20);
            }
            if (movingStatus != 0) {
                writer.writeInt32(4, movingStatus);
            }
        }
    }

    /**
     * One Bluetooth entry. mac goes out as int64 under tag 1, and uuid as raw bytes under tag 2
     * only when non-empty. rssi goes under tag 5 with the same signed writer as Cell.signal, while
     * the other ints use plain writeInt32.
     */
    public static class Bluetooth extends BaseMessage {
        public long mac;
        public byte[] uuid;
        public int major;
        public int minor;
        public int rssi;
        public int power;
        public int accuracy;
        public String name;
        public int type;
        public int connect;
        public int mainDeviceType;
        public int subDeviceType;

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (mac != 0L) {
                writer.writeInt64(1, mac);
            }
            if (DataUtils.isNotEmpty(uuid)) {
                writer.writeBytes(2, uuid);
            }
            if (major != 0) {
                writer.writeInt32(3, major);
            }
            if (minor != 0) {
                writer.writeInt32(4, minor);
            }
            if (rssi != 0) {
                writer.writeSInt32(5, rssi);
            }
            if (power != 0) {
                writer.writeInt32(6, power);
            }
            if (accuracy != 0) {
                writer.writeInt32(7, accuracy);
            }
            if (DataUtils.isNotEmpty(name)) {
                writer.writeString(8, name);
            }
            if (type != 0) {
                writer.writeInt32(9, type);
            }
            if (connect != 0) {
                writer.writeInt32(10, connect);
            }
            if (mainDeviceType != 0) {
                writer.writeInt32(11, mainDeviceType);
            }
            if (subDeviceType != 0) {
                writer.writeInt32(12, subDeviceType);
            }
        }
    }

    /**
     * Context payloads: three byte arrays under tags 1 to 3, then historyCells as full Cell
     * messages under tag 4, then trackPoints and hisLocCtxs, both NeighborCell lists, under tags 5
     * and 6. Because those two lists share a type, only the tag tells a reader which list an entry
     * came from.
     */
    public static class Extras extends BaseMessage {
        public byte[] contextInfo = new byte[0];
        public byte[] contextExtra = new byte[0];
        public byte[] rawBody = new byte[0];
        public List<Cell> historyCells = new ArrayList<>();
        public List<NeighborCell> trackPoints = new ArrayList<>();
        public List<NeighborCell> hisLocCtxs = new ArrayList<>();

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (DataUtils.isNotEmpty(contextInfo)) {
                writer.writeBytes(1, contextInfo);
            }
            if (DataUtils.isNotEmpty(contextExtra)) {
                writer.writeBytes(2, contextExtra);
            }
            if (DataUtils.isNotEmpty(rawBody)) {
                writer.writeBytes(3, rawBody);
            }
            for (int i = 0; i < historyCells.size(); i++) {
                writer.writeMessage(4, historyCells.get(i));
            }
            for (int i = 0; i < trackPoints.size(); i++) {
                writer.writeMessage(5, trackPoints.get(i));
            }
            for (int i = 0; i < hisLocCtxs.size(); i++) {
                writer.writeMessage(6, hisLocCtxs.get(i));
            }
        }
    }

    /**
     * A reduced cell record with tags 1 to 5. Unlike Cell, it writes rssi with plain writeInt32
     * rather than the signed writer, and it has no Integer.MAX_VALUE mapping.
     */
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
     * Integer.MAX_VALUE marks an invalid mcc, mnc or lac and is sent as 0xFFFF; a value of 0
     * is omitted entirely.
     */
    public static class Cell extends BaseMessage {
        public int mcc;
        public int mnc;
        public int lac;
        public long cellId;
        public int signal;
        public int cellAge;
        public int pci;
        public int arfcn;
        public int timingAdvance;
        public CdmaInfo cdma;
        public int flags;

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            // Integer.MAX_VALUE 表示无效值，按 0xFFFF 写出
            if (mcc != 0) {
                // For example, mcc 460 is written as 460, while Integer.MAX_VALUE is written as
                // 65535.
                writer.writeInt32(1, mcc == Integer.MAX_VALUE ? 0xFFFF : mcc);
            }
            if (mnc != 0) {
                writer.writeInt32(2, mnc == Integer.MAX_VALUE ? 0xFFFF : mnc);
            }
            if (lac != 0) {
                writer.writeInt32(3, lac == Integer.MAX_VALUE ? 0xFFFF : lac);
            }
            // cellId is a long and gets only the zero check, with no invalid-value mapping.
            if (cellId != 0L) {
                writer.writeInt64(4, cellId);
            }
            if (signal != 0) {
                // Signal strength is typically negative, so it is zigzag-encoded.
                writer.writeSInt32(5, signal);
            }
            if (cellAge != 0) {
                writer.writeInt32(6, cellAge);
            }
            if (pci != 0) {
                writer.writeInt32(7, pci);
            }
            if (arfcn != 0) {
                writer.writeInt32(8, arfcn);
            }
            if (timingAdvance != 0) {
                writer.writeInt32(9, timingAdvance);
            }
            CdmaInfo cellTower;
            // The CDMA block is written only when set, as a submessage under tag 10.
            if ((cellTower = cdma) != null) {
                writer.writeMessage(10, cellTower);
            }
            // flags uses tag 15 after the nested cdma message at 10.
            if (flags != 0) {
                writer.writeInt32(15, flags);
            }
        }
    }

    /**
     * Top-level header section with tags 1 to 15. Integer flags and GPS values come first, with
     * gpsLat and gpsLon as int64 under tags 4 and 5, followed by five strings under tags 11 to 15.
     */
    public static class Header extends BaseMessage {
        public int infType;
        public int gpsType;
        public int gpsMocking;
        public long gpsLat;
        public long gpsLon;
        public int flag1;
        public int flag2;
        public int flag3;
        public int flag4;
        public int deviceFlags;
        public String extraTag;
        public String license;
        public String key;
        public String source;
        public String sdkVer;

        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (infType != 0) {
                writer.writeInt32(1, infType);
            }
            if (gpsType != 0) {
                writer.writeInt32(2, gpsType);
            }
            if (gpsMocking != 0) {
                writer.writeInt32(3, gpsMocking);
            }
            // gpsLat and gpsLon are omitted when exactly 0L, so a coordinate of 0 is never sent.
            if (gpsLat != 0L) {
                writer.writeInt64(4, gpsLat);
            }
            if (gpsLon != 0L) {
                writer.writeInt64(5, gpsLon);
            }
            if (flag1 != 0) {
                writer.writeInt32(6, flag1);
            }
            if (flag2 != 0) {
                writer.writeInt32(7, flag2);
            }
            if (flag3 != 0) {
                writer.writeInt32(8, flag3);
            }
            if (flag4 != 0) {
                writer.writeInt32(9, flag4);
            }
            if (deviceFlags != 0) {
                writer.writeInt32(10, deviceFlags);
            }
            if (DataUtils.isNotEmpty(extraTag)) {
                writer.writeString(11, extraTag);
            }
            if (DataUtils.isNotEmpty(license)) {
                writer.writeString(12, license);
            }
            if (DataUtils.isNotEmpty(key)) {
                writer.writeString(13, key);
            }
            if (DataUtils.isNotEmpty(source)) {
                writer.writeString(14, source);
            }
            if (DataUtils.isNotEmpty(sdkVer)) {
                writer.writeString(15, sdkVer);
            }
        }
    }

    /**
     * flags is written under tag 15, not 6; the tag must be kept as is for compatibility with
     * readers.
     */
    public static class Wifi extends BaseMessage {
        /**
         * mac is written as int64, and age and freq as plain int32, each omitted when 0.
         */
        public long mac;
        public int rssi;
        public String ssid;
        public int age;
        public int freq;
        public int flags;


        @Override
        public void writeFields(final OutputWriter writer) throws IOException {
            if (mac != 0L) {
                writer.writeInt64(1, mac);
            }
            if (rssi != 0) {
                // rssi uses the signed writer like Cell.signal. ssid is skipped whenever
                // DataUtils.isNotEmpty rejects it.
                writer.writeSInt32(2, rssi);
            }
            if (DataUtils.isNotEmpty(ssid)) {
                writer.writeString(3, ssid);
            }
            if (age != 0) {
                writer.writeInt32(4, age);
            }
            if (freq != 0) {
                writer.writeInt32(5, freq);
            }
            if (flags != 0) {
                writer.writeInt32(15, flags);
            }
        }
    }
}
