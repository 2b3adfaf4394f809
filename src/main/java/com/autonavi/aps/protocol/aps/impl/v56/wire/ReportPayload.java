package com.autonavi.aps.protocol.aps.impl.v56.wire;

import com.autonavi.aps.protocol.aps.common.util.DataUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 5.6版本输入数据
 */
public class ReportPayload extends WireMessage {
    // Wi-Fi扫描信息
    public List<Wifi> wifis = new ArrayList<Wifi>();

    // 蓝牙扫描信息
    public List<Beacon> beacons = new ArrayList<Beacon>();

    // 基站信息
    public List<CellEntry> cells = new ArrayList<CellEntry>();

    // 位置信息
    public LocationInfo location;

    // 附加信息
    public Extras extras;

    // 设备信息
    public Device device;

    // 报头
    public Header header;

    // 原始输入数据2进制格式
    public byte[] rawData = new byte[0];

    /**
     * Each field is written with its own tag number, and tags are unique only within one message
     * type. Null members and empty lists or arrays are left out entirely. Lists are written as one
     * repeated tag per element, in list order.
     */
    @Override
    public void writeFields(ByteWriter writer) throws IOException {

        if (null != header) {
            writer.writeMessage(1, header);
        }

        for (int i = 0; i < wifis.size(); i++) {
            writer.writeMessage(2, wifis.get(i));
        }

        for (int i = 0; i < beacons.size(); i++) {
            writer.writeMessage(3, beacons.get(i));
        }

        for (int i = 0; i < cells.size(); i++) {
            writer.writeMessage(4, cells.get(i));
        }

        if (null != location) {
            writer.writeMessage(5, location);
        }

        if (null != extras) {
            writer.writeMessage(6, extras);
        }

        if (null != device) {
            writer.writeMessage(7, device);
        }
        // rawData always uses tag 15, apart from the 1-7 range used by the structured parts.
        if (DataUtils.isNotEmpty(rawData)) {
            writer.writeBytes(15, rawData);
        }

    }

    /**
     * Wi-Fi扫描信息
     */
    public static class Wifi extends WireMessage {
        // 频段
        public int band;
        // 信道
        public int channel;
        // 信号接收质量
        public int rssiLevel;
        // 时间戳
        public long timestamp;
        // 频率
        public int frequency;
        // 信号等级
        public int level;
        // Wi-Fi年龄
        public int age;
        // 信号强度
        public int signal;
        // Wi-Fi信号等级
        public int quality;
        // 基站信息
        public CellInfo cellInfo;
        // 标志
        public int flags;

        /**
         * Every numeric field equal to 0 is left out, so a real 0 cannot be told apart from an
         * unset field on the reading side.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            // Integer.MAX_VALUE 以 0xFFFF 写出
            if (0 != band) {
                // Integer.MAX_VALUE is written as 0xFFFF (65535), so the reading side receives
                // 65535 rather than 2147483647. This applies to band, channel and rssiLevel only.
                writer.writeInt(1, Integer.MAX_VALUE == band ? 0xFFFF : band);
            }

            if (0 != channel) {
                writer.writeInt(2, Integer.MAX_VALUE == channel ? 0xFFFF : channel);
            }

            if (0 != rssiLevel) {
                writer.writeInt(3, Integer.MAX_VALUE == rssiLevel ? 0xFFFF : rssiLevel);
            }

            if (0 != timestamp) {
                writer.writeLong(4, timestamp);
            }

            if (0 != frequency) {
                // Frequency is the only Wifi field written with writeSignedInt. Every other int
                // field goes through writeInt.
                writer.writeSignedInt(5, frequency);
            }

            if (0 != level) {
                writer.writeInt(6, level);
            }

            if (0 != age) {
                writer.writeInt(7, age);
            }

            if (0 != signal) {
                writer.writeInt(8, signal);
            }

            if (0 != quality) {
                writer.writeInt(9, quality);
            }

            if (null != cellInfo) {
                writer.writeMessage(10, cellInfo);
            }

            if (0 != flags) {
                // Flags use tag 15, which leaves tags 11-14 unused in this message.
                writer.writeInt(15, flags);
            }

        }
    }


    /**
     * 基站信息
     */
    public static class CellInfo extends WireMessage {
        // CellID
        public int cellId;
        // 位置区域码
        public int lac;
        // 移动国家码
        public int mcc;
        // 移动网络码
        public int mnc;
        // 信号等级
        public int signal;


        /**
         * This has the same fields and tags as CellSignal. Zero values are left out.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (0 != cellId) {
                writer.writeInt(1, cellId);
            }

            if (0 != lac) {
                writer.writeInt(2, lac);
            }

            if (0 != mcc) {
                writer.writeInt(3, mcc);
            }

            if (0 != mnc) {
                writer.writeInt(4, mnc);
            }

            if (0 != signal) {
                writer.writeInt(5, signal);
            }

        }
    }

    /**
     * 基站信息
     */
    public static class CellEntry extends WireMessage {
        // 时间戳
        public long timestamp;
        // 基站数据
        public byte[] data;
        // CellID
        public int cellId;
        // 处于LAC(位置区域码)
        public int lac;
        // 移动用户所属国家代号
        public int mcc;
        // 移动网络代码
        public int mnc;
        // 信号强度
        public int rssi;
        // 服务商
        public String operator;
        // 网络类型
        public int networkType;
        // 信息新旧
        public int age;
        // 网络序列号
        public int sequence;
        // 标志位
        public int flags;

        /**
         * Tags 1-12 follow field declaration order. A null or empty data array or operator string
         * is left out.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (0 != timestamp) {
                writer.writeLong(1, timestamp);
            }

            if (DataUtils.isNotEmpty(data)) {
                writer.writeBytes(2, data);
            }

            if (0 != cellId) {
                writer.writeInt(3, cellId);
            }

            if (0 != lac) {
                writer.writeInt(4, lac);
            }

            if (0 != mcc) {
                // mcc is written signed here, while CellInfo and CellSignal write mcc with
                // writeInt.
                writer.writeSignedInt(5, mcc);
            }

            if (0 != mnc) {
                writer.writeInt(6, mnc);
            }

            if (0 != rssi) {
                writer.writeInt(7, rssi);
            }

            if (DataUtils.isNotEmpty(operator)) {
                writer.writeString(8, operator);
            }

            if (0 != networkType) {
                writer.writeInt(9, networkType);
            }

            if (0 != age) {
                writer.writeInt(10, age);
            }

            if (0 != sequence) {
                writer.writeInt(11, sequence);
            }

            if (0 != flags) {
                writer.writeInt(12, flags);
            }

        }
    }

    /**
     * 基站信号信息
     */
    public static class CellSignal extends WireMessage {
        // CellID
        public int cellId;
        // 处于LAC(位置区域码)
        public int lac;
        // 移动用户所属国家代号
        public int mcc;
        // 移动网络代码
        public int mnc;
        // 信号等级
        public int signal;


        /**
         * These are used for the serving and neighbor cell lists in Extras. A zero in any field
         * leaves that field out.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (0 != cellId) {
                writer.writeInt(1, cellId);
            }

            if (0 != lac) {
                writer.writeInt(2, lac);
            }

            if (0 != mcc) {
                writer.writeInt(3, mcc);
            }

            if (0 != mnc) {
                writer.writeInt(4, mnc);
            }

            if (0 != signal) {
                writer.writeInt(5, signal);
            }

        }
    }

    /**
     * 设备信息
     */
    public static class Device extends WireMessage {
        public String deviceId;
        public String model;
        public String brand;
        public String manufacturer;
        public String osVersion;
        public String sdkVersion;
        public String appVersion;
        public String packageName;
        public String channel;
        public String language;
        public String carrier;
        public String resolution;
        public String extra;

        /**
         * All fields are strings and are written only when DataUtils.isNotEmpty holds, so null and
         * empty strings are both left out. Tags 1-13 follow declaration order.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (DataUtils.isNotEmpty(deviceId)) {
                writer.writeString(1, deviceId);
            }

            if (DataUtils.isNotEmpty(model)) {
                writer.writeString(2, model);
            }

            if (DataUtils.isNotEmpty(brand)) {
                writer.writeString(3, brand);
            }

            if (DataUtils.isNotEmpty(manufacturer)) {
                writer.writeString(4, manufacturer);
            }

            if (DataUtils.isNotEmpty(osVersion)) {
                writer.writeString(5, osVersion);
            }

            if (DataUtils.isNotEmpty(sdkVersion)) {
                writer.writeString(6, sdkVersion);
            }

            if (DataUtils.isNotEmpty(appVersion)) {
                writer.writeString(7, appVersion);
            }

            if (DataUtils.isNotEmpty(packageName)) {
                writer.writeString(8, packageName);
            }

            if (DataUtils.isNotEmpty(channel)) {
                writer.writeString(9, channel);
            }

            if (DataUtils.isNotEmpty(language)) {
                writer.writeString(10, language);
            }

            if (DataUtils.isNotEmpty(carrier)) {
                writer.writeString(11, carrier);
            }

            if (DataUtils.isNotEmpty(resolution)) {
                writer.writeString(12, resolution);
            }

            if (DataUtils.isNotEmpty(extra)) {
                writer.writeString(13, extra);
            }

        }
    }

    /**
     * 附加信息
     */
    public static class Extras extends WireMessage {
        /**
         * The arrays start empty rather than null. Empty arrays are not written.
         */
        public byte[] primaryData = new byte[0];
        public byte[] secondaryData = new byte[0];
        public byte[] auxiliaryData = new byte[0];
        public List<Wifi> wifis = new ArrayList<Wifi>();
        public List<CellSignal> cellSignals = new ArrayList<CellSignal>();
        public List<CellSignal> neighborCellSignals = new ArrayList<CellSignal>();

        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (DataUtils.isNotEmpty(primaryData)) {
                writer.writeBytes(1, primaryData);
            }

            if (DataUtils.isNotEmpty(secondaryData)) {
                writer.writeBytes(2, secondaryData);
            }

            if (DataUtils.isNotEmpty(auxiliaryData)) {
                writer.writeBytes(3, auxiliaryData);
            }

            // Wifi entries here use tag 4 inside Extras, which is separate from tag 2 in the
            // top-level payload.
            for (int i = 0; i < wifis.size(); i++) {
                writer.writeMessage(4, wifis.get(i));
            }

            for (int i = 0; i < cellSignals.size(); i++) {
                writer.writeMessage(5, cellSignals.get(i));
            }

            for (int i = 0; i < neighborCellSignals.size(); i++) {
                writer.writeMessage(6, neighborCellSignals.get(i));
            }

        }
    }

    /**
     * 位置信息
     */
    public static class LocationInfo extends WireMessage {
        /**
         * Coordinates are ints, so any scaling is set by the caller. A value of exactly 0 is not
         * written.
         */
        public int latitude;
        public int longitude;
        public int accuracy;
        public int altitude;

        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (0 != latitude) {
                writer.writeInt(1, latitude);
            }

            if (0 != longitude) {
                writer.writeInt(2, longitude);
            }

            if (0 != accuracy) {
                writer.writeInt(3, accuracy);
            }

            if (0 != altitude) {
                writer.writeInt(4, altitude);
            }

        }
    }

    /**
     * 蓝牙扫描信息
     */
    public static class Beacon extends WireMessage {
        // 时间戳
        public long timestamp;
        // 信号强度
        public int rssi;
        public String address;
        public int major;
        public int minor;
        // 标志
        public int flags;

        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (0 != timestamp) {
                writer.writeLong(1, timestamp);
            }

            if (0 != rssi) {
                // rssi is written signed, since signal strengths are typically negative.
                writer.writeSignedInt(2, rssi);
            }

            if (DataUtils.isNotEmpty(address)) {
                writer.writeString(3, address);
            }

            if (0 != major) {
                writer.writeInt(4, major);
            }

            if (0 != minor) {
                writer.writeInt(5, minor);
            }

            // Flags use tag 15, as in Wifi, which leaves tags 6-14 unused.
            if (0 != flags) {
                writer.writeInt(15, flags);
            }

        }
    }

    /**
     * 报头
     */
    public static class Header extends WireMessage {
        public int protocolVersion;
        public int requestType;
        public int platform;
        public long timestamp;
        public long sequence;
        public int networkType;
        public int coordinateType;
        public int locationMode;
        public int priority;
        public int flags;
        public String packageName;
        public String appVersion;
        public String sdkVersion;
        public String deviceId;
        public String sessionId;

        /**
         * Tags 1-15 follow declaration order. Zero numbers and null or empty strings are left out,
         * so a receiver must treat a missing field as 0 or empty.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (0 != protocolVersion) {
                writer.writeInt(1, protocolVersion);
            }

            if (0 != requestType) {
                writer.writeInt(2, requestType);
            }

            if (0 != platform) {
                writer.writeInt(3, platform);
            }

            if (0 != timestamp) {
                writer.writeLong(4, timestamp);
            }

            if (0 != sequence) {
                writer.writeLong(5, sequence);
            }

            if (0 != networkType) {
                writer.writeInt(6, networkType);
            }

            if (0 != coordinateType) {
                writer.writeInt(7, coordinateType);
            }

            if (0 != locationMode) {
                writer.writeInt(8, locationMode);
            }

            if (0 != priority) {
                writer.writeInt(9, priority);
            }

            if (0 != flags) {
                writer.writeInt(10, flags);
            }

            if (DataUtils.isNotEmpty(packageName)) {
                writer.writeString(11, packageName);
            }

            if (DataUtils.isNotEmpty(appVersion)) {
                writer.writeString(12, appVersion);
            }

            if (DataUtils.isNotEmpty(sdkVersion)) {
                writer.writeString(13, sdkVersion);
            }

            if (DataUtils.isNotEmpty(deviceId)) {
                writer.writeString(14, deviceId);
            }

            if (DataUtils.isNotEmpty(sessionId)) {
                writer.writeString(15, sessionId);
            }

        }
    }
}
