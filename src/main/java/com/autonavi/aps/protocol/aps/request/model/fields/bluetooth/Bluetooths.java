/*
 * Holds a list of Bluetooth scan entries and turns it into, or rebuilds it from, a binary block: a
 * 2-byte entry count, then each entry's fields in a fixed order. toBytes sizes a buffer with
 * getByteSize, sets little-endian order and has each Bluetooth write itself. fromByteBuffer
 * reverses this: it reads the count, then that many entries with readFromBuffer. The size sum, the
 * write order and the read order must stay in step, because any mismatch shifts every later field.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.bluetooth;

import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MacAddress;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class Bluetooths extends ArrayList<Bluetooths.Bluetooth> {

    public Bluetooths() {
    }

    public static class Bluetooth {
        //mac
        private MacAddress mac = new MacAddress();
        //uuid
        private String uuid = "00000000000000000000000000000000";
        //major
        private int major = 0;
        //minor
        private int minor = 0;
        //rssi
        private byte rssi = 0;
        //txPower
        private int power = 0;
        //accuracy
        private int accuracy = 0;
        //设备名称
        private String name;
        //设备类型
        private int type;
        //是否连接过
        private int connect;
        //主服务号
        private int mainDeviceType;
        //子服务号
        private int subDeviceType;

        public Bluetooth() {
        }

        public MacAddress getMac() {
            return mac;
        }

        public void setMac(MacAddress mac) {
            this.mac = mac;
        }

        public String getUuid() {
            return uuid;
        }

        /**
         * A value whose dash-free form is not exactly 32 UTF-8 bytes is dropped without error, and
         * the old uuid stays. For example, a 36-character form with four dashes passes as 32
         * bytes, while a 31-character string is ignored. A null argument throws
         * NullPointerException at replaceAll.
         */
        public void setUuid(String uuid) {
            int len = uuid.replaceAll("-", "").getBytes(Charset.forName("UTF-8")).length;
            if (len == 32) {
                // 序列化时固定写入32字节，去掉连字符
                this.uuid = uuid.replaceAll("-", "");
            }
        }

        public int getMajor() {
            return major;
        }

        public void setMajor(int major) {
            this.major = major;
        }

        public int getMinor() {
            return minor;
        }

        public void setMinor(int minor) {
            this.minor = minor;
        }

        public byte getRssi() {
            return rssi;
        }

        public void setRssi(byte rssi) {
            this.rssi = rssi;
        }

        public int getPower() {
            return power;
        }

        public void setPower(int power) {
            this.power = power;
        }

        /**
         * There is no setter, and only readFromBuffer assigns this private field, so entries built
         * in code serialize 0.
         */
        public int getAccuracy() {
            return accuracy;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getConnect() {
            return connect;
        }

        public void setConnect(int connect) {
            this.connect = connect;
        }

        public int getMainDeviceType() {
            return mainDeviceType;
        }

        public void setMainDeviceType(int mainDeviceType) {
            this.mainDeviceType = mainDeviceType;
        }

        public int getSubDeviceType() {
            return subDeviceType;
        }

        public void setSubDeviceType(int subDeviceType) {
            this.subDeviceType = subDeviceType;
        }


        /**
         * Field order here must match readFromBuffer and getByteSize. name, type, connect and the
         * service numbers are not written.
         */
        public void writeToBuffer(ByteBuffer buffer) {
            mac.writeTo(buffer);
            buffer.put(uuid.getBytes(Charset.forName("UTF-8"))); //uuid
            buffer.putInt(major); // major
            buffer.putInt(minor); // minor
            buffer.put(rssi);
            buffer.putInt(power); // txPower
            buffer.putInt(accuracy); // accuracy
        }

        /**
         * Mirrors writeToBuffer: the mac length, the uuid bytes, then major, minor, rssi, power
         * and accuracy as 4+4+1+4+4 = 17. With a 32-byte uuid, each entry is the mac length plus
         * 49 bytes.
         */
        public int getByteSize() {
            return mac.getLength() + uuid.getBytes(Charset.forName("UTF-8")).length + 4 + 4 + 1 + 4 + 4;
        }

        /**
         * Reads exactly 32 uuid bytes, whatever this entry's uuid was before, then the numbers in
         * write order. Each get advances the shared buffer, so the buffer ends just past this
         * entry.
         */
        public void readFromBuffer(ByteBuffer buffer) {
            mac.readFrom(buffer);
            byte[] buf = new byte[32];
            buffer.get(buf, 0, 32);
            uuid = new String(buf, Charset.forName("UTF-8"));
            major = buffer.getInt();
            minor = buffer.getInt();
            rssi = buffer.get();
            power = buffer.getInt();
            accuracy = buffer.getInt();
        }

        public String toString() {
            return "Bluetooth{" + "mac=" + mac + ", uuid='" + uuid + '\'' + ", major=" + major + ", minor=" + minor + ", rssi=" + rssi + ", power=" + power + ", accuracy=" + accuracy + ", name='" + name + '\'' + ", type=" + type + ", connect=" + connect + ", mainDeviceType=" + mainDeviceType + ", subDeviceType=" + subDeviceType + '}';
        }
    }


    /**
     * Allocates exactly getByteSize bytes, so a writer that puts more than it reports makes
     * ByteBuffer throw BufferOverflowException. With mac length m, two entries need 2 + 2(m + 49)
     * bytes.
     */
    public byte[] toBytes() {
        ByteBuffer buf = ByteBuffer.allocate(this.getByteSize());
        buf.order(ByteOrder.LITTLE_ENDIAN);
        this.toBytes(buf);
        return buf.array();
    }

    /**
     * Writes in the byte order the given buffer already has; only the no-argument toBytes forces
     * little-endian. The count is the list size cast to a 2-byte short.
     */
    public void toBytes(ByteBuffer buf) {
        buf.putShort((short) this.size()); // 蓝牙数量
        for (Bluetooth bluetooth : this) {
            bluetooth.writeToBuffer(buf);
        }
    }

    public int getByteSize() {
        int byteSize = 2;
        for (Bluetooth bluetooth : this) {
            byteSize += bluetooth.getByteSize();
        }
        return byteSize;
    }

    public void fromByteBuffer(ByteBuffer buf) {
        // Clears first, so repeated calls replace the entries instead of appending to them.
        this.clear();
        // A zero or negative count leaves the list empty, because the loop body never runs.
        short wifiCount = buf.getShort();
        for (int i = 0; i < wifiCount; i++) {
            Bluetooth bt = new Bluetooth();
            bt.readFromBuffer(buf);
            this.add(bt);
        }
    }

    public static Bluetooths createFromByteBuffer(ByteBuffer buf) {
        Bluetooths newWifis = new Bluetooths();
        newWifis.fromByteBuffer(buf);
        // A zero count gives null here rather than an empty list.
        return newWifis.size() == 0 ? null : newWifis;
    }

    @Override
    public String toString() {
        return "Bluetooths{" + super.toString() + "modCount=" + modCount + '}';
    }
}
