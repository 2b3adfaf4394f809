/*
 * Holds one version 5.6 location report and serializes it as tagged fields through
 * WireMessage.writeFields and a ByteWriter. The top-level writeFields emits the header, then the
 * cell, Wi-Fi and Bluetooth lists, then sensor, extras and device. Each nested type writes its own
 * fields through the same writer via writeMessage. Every writer skips a field whose value is 0,
 * null or empty, so an unset field and one set to its default look the same in the output.
 * Repeated data is written as one entry per list element under the same tag, in list order.
 */
package com.autonavi.aps.protocol.aps.impl.v56.wire;

import com.autonavi.aps.protocol.aps.common.util.DataUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 5.6版本输入数据
 */
public class ReportPayload extends WireMessage {
    // 基站信息
    public List<Cell> cells = new ArrayList<Cell>();

    // Wi-Fi扫描信息
    public List<Wifi> wifis = new ArrayList<Wifi>();

    // 蓝牙扫描信息
    public List<Bluetooth> bluetooths = new ArrayList<Bluetooth>();

    // 传感器信息
    public Sensor sensor;

    // 附加信息
    public Extras extras;

    // 设备信息
    public Device device;

    // 报头
    public Header header;

    // 原始输入数据2进制格式
    public byte[] rawData = new byte[0];

    /**
     * Writes tags 1-7 and 15 in that order; tags 8-14 are never written here. A null header,
     * sensor, extras or device is skipped. cells, wifis and bluetooths are read with size() and
     * must not be null, since a null list throws NullPointerException. An empty list writes
     * nothing, and a list of three cells writes tag 2 three times.
     */
    @Override
    public void writeFields(ByteWriter writer) throws IOException {

        if (null != header) {
            // The header comes first, at tag 1, ahead of all scan data.
            writer.writeMessage(1, header);
        }

        for (int i = 0; i < cells.size(); i++) {
            // Elements are written in list order, each as its own tag-2 message.
            writer.writeMessage(2, cells.get(i));
        }

        for (int i = 0; i < wifis.size(); i++) {
            writer.writeMessage(3, wifis.get(i));
        }

        for (int i = 0; i < bluetooths.size(); i++) {
            writer.writeMessage(4, bluetooths.get(i));
        }

        // sensor, extras and device each appear at most once, unlike the three lists above.
        if (null != sensor) {
            writer.writeMessage(5, sensor);
        }

        if (null != extras) {
            writer.writeMessage(6, extras);
        }

        if (null != device) {
            writer.writeMessage(7, device);
        }
        // rawData starts as an empty array, so tag 15 is sent only after a caller assigns bytes to
        // it.
        if (DataUtils.isNotEmpty(rawData)) {
            writer.writeBytes(15, rawData);
        }

    }

    /**
     * 基站信息
     */
    public static class Cell extends WireMessage {
        // 移动国家码
        public int mcc;
        // 移动网络码
        public int mnc;
        // 位置区域码
        public int lac;
        // CellID
        public long cellId;
        // 信号强度
        public int signal;
        // 信息新旧
        public int cellAge;
        // PCI
        public int pci;
        // ARFCN
        public int arfcn;
        // 时间提前量
        public int timingAdvance;
        // CDMA基站信息
        public CdmaInfo cdma;
        // 标志
        public int flags;

        /**
         * Writes tags 1-10 and 15 in field order. Each zero field is skipped, so a cell with
         * cellId 0 or signal 0 sends no value for that field.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            // Integer.MAX_VALUE 以 0xFFFF 写出
            if (0 != mcc) {
                // Integer.MAX_VALUE is written as 0xFFFF (65535), so the reading side receives
                // 65535 rather than 2147483647. This applies to mcc, mnc and lac only.
                writer.writeInt(1, Integer.MAX_VALUE == mcc ? 0xFFFF : mcc);
            }

            if (0 != mnc) {
                writer.writeInt(2, Integer.MAX_VALUE == mnc ? 0xFFFF : mnc);
            }

            if (0 != lac) {
                writer.writeInt(3, Integer.MAX_VALUE == lac ? 0xFFFF : lac);
            }

            // cellId is the only long in Cell and goes through writeLong.
            if (0 != cellId) {
                writer.writeLong(4, cellId);
            }

            if (0 != signal) {
                // signal is the only Cell field written with writeSignedInt. Every other int
                // field goes through writeInt.
                writer.writeSignedInt(5, signal);
            }

            if (0 != cellAge) {
                writer.writeInt(6, cellAge);
            }

            if (0 != pci) {
                writer.writeInt(7, pci);
            }

            if (0 != arfcn) {
                writer.writeInt(8, arfcn);
            }

            if (0 != timingAdvance) {
                writer.writeInt(9, timingAdvance);
            }

            // The CDMA data is nested as its own message under tag 10 and is left out when cdma is
            // null.
            if (null != cdma) {
                writer.writeMessage(10, cdma);
            }

            // Tags 11-14 are unused, so flags sits at tag 15, after the nested CDMA message.
            if (0 != flags) {
                writer.writeInt(15, flags);
            }

        }
    }


    /**
     * CDMA基站信息
     */
    public static class CdmaInfo extends WireMessage {
        // 系统识别码
        public int sid;
        // 网络识别码
        public int nid;
        // 基站识别码
        public int bid;
        // 经度
        public int lon;
        // 纬度
        public int lat;


        /**
         * Writes tags 1-5 in field order, all through writeInt, including lon and lat. A
         * coordinate of exactly 0 is not sent.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (0 != sid) {
                writer.writeInt(1, sid);
            }

            if (0 != nid) {
                writer.writeInt(2, nid);
            }

            if (0 != bid) {
                writer.writeInt(3, bid);
            }

            if (0 != lon) {
                writer.writeInt(4, lon);
            }

            if (0 != lat) {
                writer.writeInt(5, lat);
            }

        }
    }

    /**
     * 蓝牙扫描信息
     */
    public static class Bluetooth extends WireMessage {
        // MAC地址
        public long mac;
        // UUID
        public byte[] uuid;
        // major
        public int major;
        // minor
        public int minor;
        // 信号强度
        public int rssi;
        // 发射功率
        public int power;
        // 精度
        public int accuracy;
        // 名称
        public String name;
        // 类型
        public int type;
        // 连接状态
        public int connect;
        // 主设备类型
        public int mainDeviceType;
        // 子设备类型
        public int subDeviceType;

        /**
         * Tags 1-12 follow field declaration order. A null or empty uuid array or name string
         * is left out.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (0 != mac) {
                writer.writeLong(1, mac);
            }

            if (DataUtils.isNotEmpty(uuid)) {
                writer.writeBytes(2, uuid);
            }

            if (0 != major) {
                writer.writeInt(3, major);
            }

            if (0 != minor) {
                writer.writeInt(4, minor);
            }

            // rssi goes through writeSignedInt, as Cell.signal and Wifi.rssi do. The other int
            // fields here use writeInt.
            if (0 != rssi) {
                writer.writeSignedInt(5, rssi);
            }

            if (0 != power) {
                writer.writeInt(6, power);
            }

            if (0 != accuracy) {
                writer.writeInt(7, accuracy);
            }

            // Only name and uuid depend on DataUtils.isNotEmpty. The rest are skipped only when
            // they are 0.
            if (DataUtils.isNotEmpty(name)) {
                writer.writeString(8, name);
            }

            if (0 != type) {
                writer.writeInt(9, type);
            }

            if (0 != connect) {
                writer.writeInt(10, connect);
            }

            if (0 != mainDeviceType) {
                writer.writeInt(11, mainDeviceType);
            }

            if (0 != subDeviceType) {
                writer.writeInt(12, subDeviceType);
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
         * These are used for the track point and history context lists in Extras. A zero in any
         * field leaves that field out.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            // cellId is an int here, unlike the long cellId in Cell, and goes through writeInt.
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

            // signal here goes through writeInt, not the writeSignedInt used for Cell.signal.
            if (0 != signal) {
                writer.writeInt(5, signal);
            }

        }
    }

    /**
     * 设备信息
     */
    public static class Device extends WireMessage {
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

        /**
         * Writes the thirteen strings under tags 1-13 in field order. Each one that
         * DataUtils.isNotEmpty rejects is skipped, so only the fields that were set reach the
         * output.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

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
     * 附加信息
     */
    public static class Extras extends WireMessage {
        /**
         * The byte arrays and lists start empty rather than null, so an Extras built without
         * setting them writes nothing for them.
         */
        public byte[] contextInfo = new byte[0];
        public byte[] contextExtra = new byte[0];
        public byte[] rawBody = new byte[0];
        /**
         * historyCells reuses Cell, so each entry is written through Cell.writeFields, including
         * its MAX_VALUE mapping for mcc, mnc and lac.
         */
        public List<Cell> historyCells = new ArrayList<Cell>();
        public List<CellSignal> trackPoints = new ArrayList<CellSignal>();
        public List<CellSignal> hisLocCtxs = new ArrayList<CellSignal>();

        /**
         * Writes byte fields 1-3, then every history cell under tag 4, every track point under tag
         * 5 and every history context under tag 6, each list in order.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (DataUtils.isNotEmpty(contextInfo)) {
                writer.writeBytes(1, contextInfo);
            }

            if (DataUtils.isNotEmpty(contextExtra)) {
                writer.writeBytes(2, contextExtra);
            }

            if (DataUtils.isNotEmpty(rawBody)) {
                writer.writeBytes(3, rawBody);
            }

            // Cell entries here use tag 4 inside Extras, which is separate from tag 2 in the
            // top-level payload.
            for (int i = 0; i < historyCells.size(); i++) {
                writer.writeMessage(4, historyCells.get(i));
            }

            // trackPoints and hisLocCtxs hold the same CellSignal type, so the output tells them
            // apart only by tag 5 versus tag 6.
            for (int i = 0; i < trackPoints.size(); i++) {
                writer.writeMessage(5, trackPoints.get(i));
            }

            for (int i = 0; i < hisLocCtxs.size(); i++) {
                writer.writeMessage(6, hisLocCtxs.get(i));
            }

        }
    }

    /**
     * 传感器信息
     */
    public static class Sensor extends WireMessage {
        /**
         * The sensor values are ints. A value of exactly 0 is not written.
         */
        public int lux;
        public int satelliteSnr0;
        public int satelliteSnr20;
        public int movingStatus;

        /**
         * Writes tags 1-4 in field order, all through writeInt.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (0 != lux) {
                writer.writeInt(1, lux);
            }

            if (0 != satelliteSnr0) {
                writer.writeInt(2, satelliteSnr0);
            }

            if (0 != satelliteSnr20) {
                writer.writeInt(3, satelliteSnr20);
            }

            if (0 != movingStatus) {
                writer.writeInt(4, movingStatus);
            }

        }
    }

    /**
     * Wi-Fi扫描信息
     */
    public static class Wifi extends WireMessage {
        // MAC地址
        public long mac;
        // 信号强度
        public int rssi;
        public String ssid;
        public int age;
        public int freq;
        // 标志
        public int flags;

        /**
         * Writes tags 1-5 in field order, plus flags at tag 15. mac is a long written through
         * writeLong, and rssi goes through writeSignedInt.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            // A zero mac is treated as unset and not sent.
            if (0 != mac) {
                writer.writeLong(1, mac);
            }

            if (0 != rssi) {
                writer.writeSignedInt(2, rssi);
            }

            // ssid is the only string in Wifi and is skipped when DataUtils.isNotEmpty rejects it.
            if (DataUtils.isNotEmpty(ssid)) {
                writer.writeString(3, ssid);
            }

            if (0 != age) {
                writer.writeInt(4, age);
            }

            if (0 != freq) {
                writer.writeInt(5, freq);
            }

            // Flags use tag 15, as in Cell, which leaves tags 6-14 unused.
            if (0 != flags) {
                writer.writeInt(15, flags);
            }

        }
    }

    /**
     * 报头
     */
    public static class Header extends WireMessage {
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

        /**
         * Writes ints at tags 1-3 and 6-10, the longs gpsLat and gpsLon at tags 4-5 through
         * writeLong, and strings at tags 11-15. Zero numbers are skipped, and so are strings that
         * DataUtils.isNotEmpty rejects.
         */
        @Override
        public void writeFields(ByteWriter writer) throws IOException {

            if (0 != infType) {
                writer.writeInt(1, infType);
            }

            if (0 != gpsType) {
                writer.writeInt(2, gpsType);
            }

            if (0 != gpsMocking) {
                writer.writeInt(3, gpsMocking);
            }

            // A zero gpsLat or gpsLon is not sent, so a coordinate of exactly 0 cannot be told
            // apart from an unset one.
            if (0 != gpsLat) {
                writer.writeLong(4, gpsLat);
            }

            if (0 != gpsLon) {
                writer.writeLong(5, gpsLon);
            }

            if (0 != flag1) {
                writer.writeInt(6, flag1);
            }

            if (0 != flag2) {
                writer.writeInt(7, flag2);
            }

            if (0 != flag3) {
                writer.writeInt(8, flag3);
            }

            if (0 != flag4) {
                writer.writeInt(9, flag4);
            }

            if (0 != deviceFlags) {
                writer.writeInt(10, deviceFlags);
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
}
