/*
 * A list of nearby Wi-Fi entries that also carries one age value for the list as a whole. Each
 * NbWifi entry holds an address, network name, signal strength, its own age and a frequency. Both
 * the list age and each entry age are clamped to the ValueBounds port limits, stored in a short
 * and read back unsigned. The list itself behaves as a plain ArrayList, keeping insertion order
 * and allowing duplicate entries.
 */
package com.autonavi.aps.protocol.aps.request.model.fields.wifi;

import com.autonavi.aps.protocol.aps.common.constant.ValueBounds;
import com.autonavi.aps.protocol.aps.common.util.ShortUtils;

import java.util.ArrayList;

public class NbWifis extends ArrayList<NbWifis.NbWifi> {
    private short macsAge = 0;

    /**
     * Same clamp as the per-entry age, so an int such as 40000 is kept as its 16-bit pattern and
     * getMacsAge returns 40000 again.
     */
    public void setMacsAge(int age) {
        if (age > ValueBounds.MAX_PORT) {
            age = ValueBounds.MAX_PORT;
        }
        if (age < ValueBounds.MIN_PORT) {
            age = ValueBounds.MIN_PORT;
        }
        macsAge = (short) age;
    }

    public int getMacsAge() {
        return ShortUtils.toUnsignedShort(macsAge);
    }

    @Override
    public String toString() {
        // The list text is followed by "macsAge=" with no separator, so an empty list prints
        // "NbWifis{[]macsAge=0}"; macsAge is printed signed.
        return "NbWifis{" + super.toString() + "macsAge=" + macsAge + '}';
    }

    /**
     * One nearby access point entry; the list does not check that its addresses are distinct.
     */
    public static class NbWifi {
        private MacAddress mac = new MacAddress();
        private String ssid = "";
        private byte rssi = 0;
        private short age = 0;
        /**
         * Frequency is kept as given, with no clamping, unlike age.
         */
        private short freq = 0;

        public NbWifi() {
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

        /**
         * Clamps into the MIN_PORT..MAX_PORT range, then casts to short; getAge undoes the sign
         * extension.
         */
        public void setAge(int age) {
            if (age > ValueBounds.MAX_PORT) {
                age = ValueBounds.MAX_PORT;
            }
            if (age < ValueBounds.MIN_PORT) {
                age = ValueBounds.MIN_PORT;
            }
            this.age = (short) age;
        }

        public short getFreq() {
            return this.freq;
        }

        public void setFreq(short freq) {
            this.freq = freq;
        }

        @Override
        public String toString() {
            return "NbWifi{mac=" + this.mac + ", ssid='" + this.ssid + '\'' + ", rssi=" + ((int) this.rssi) + ", age=" + ((int) this.age) + ", freq=" + ((int) this.freq) + '}';
        }
    }
}
