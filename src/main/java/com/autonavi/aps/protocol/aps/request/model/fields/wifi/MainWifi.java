/*
 * Mutable record for one Wi-Fi entry: address, network name, signal strength, age, a move flag and
 * a standard code. The age is clamped to the ValueBounds port limits, stored in a short and read
 * back as unsigned. The standard code is normalised through WifiStandard when it is set.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.wifi;

import com.autonavi.aps.protocol.aps.common.constant.ValueBounds;
import com.autonavi.aps.protocol.aps.common.constant.WifiStandard;
import com.autonavi.aps.protocol.aps.common.util.ShortUtils;

public class MainWifi {
    /**
     * A fresh record holds an all-zero address; setMac stores the caller's instance itself rather
     * than copying its bytes.
     */
    private MacAddress mac = new MacAddress();
    private String ssid = "";
    private byte rssi = 0;
    private short age = 0;
    private boolean move = false;
    private short wifiStandard;

    public MainWifi() {
    }

    public MacAddress getMac() {
        return this.mac;
    }

    public void setMac(MacAddress mac) {
        this.mac = mac;
    }

    public String getSsid() {
        return this.ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public byte getRssi() {
        return this.rssi;
    }

    public void setRssi(byte rssi) {
        this.rssi = rssi;
    }

    public int getAge() {
        return ShortUtils.toUnsignedShort(this.age);
    }

    public void setAge(int age) {
        // Clamping before the narrowing cast stops large ints from wrapping; a value that fits in
        // 16 bits, such as 40000, is stored as -25536 and getAge turns it back into 40000.
        if (age > ValueBounds.MAX_PORT) {
            age = ValueBounds.MAX_PORT;
        }

        if (age < ValueBounds.MIN_PORT) {
            age = ValueBounds.MIN_PORT;
        }

        this.age = (short) age;
    }

    public boolean getMove() {
        return this.move;
    }

    public void setMove(boolean move) {
        this.move = move;
    }

    public short getWifiStandard() {
        return this.wifiStandard;
    }

    public void setWifiStandard(short wifiStandard) {
        // The stored value is whatever getWifiStandardCode maps the argument to, not the argument
        // itself.
        this.wifiStandard = WifiStandard.getWifiStandardCode(wifiStandard);
    }

    @Override
    public String toString() {
        // Age is printed as a signed int here, so values above 32767 show differently from getAge.
        return "MainWifi{mac=" + this.mac + ", ssid='" + this.ssid + '\'' + ", rssi=" + ((int) this.rssi) + ", age=" + ((int) this.age) + ", move=" + this.move + ", wifiStandard=" +
                this.wifiStandard + '}';
    }
}
