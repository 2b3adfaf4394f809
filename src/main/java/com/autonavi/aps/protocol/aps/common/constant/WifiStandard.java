/*
 * Lists the WiFi access standard codes as enum constants and normalizes a raw code: a listed code
 * passes through unchanged and any other code becomes 0.
 */
package com.autonavi.aps.protocol.aps.common.constant;

public enum WifiStandard {
    WIFI_STANDARD_UNKNOWN((short)0),
    WIFI_STANDARD_LEGACY((short)1),
    WIFI_STANDARD_11N((short)4),
    WIFI_STANDARD_11AC((short)5),
    WIFI_STANDARD_11AX((short)6),
    WIFI_STANDARD_11AD((short)7),
    WIFI_STANDARD_11BE((short)8);

    final short code;
    private WifiStandard(short code) {
        this.code = code;
    }

    /**
     * WiFi无线接入标准域 0：未知 1：Legacy 2：未定义 3：未定义 4：802.11n 5：802.11ac 6：802.11ax 7：802.11ad 8：802.11be
     * @return WifiStandard值
     */
    public static short getWifiStandardCode(short code) {
        WifiStandard [] wifiStandards = WifiStandard.values();
        // The bound 7 is the current number of constants. For example, code 3 matches none and
        // yields 0, while 5 is returned as 5.
        for(int i = 0; i < 7; i++) {
            if(code == wifiStandards[i].code) {
                return code;
            }
        }
        return WIFI_STANDARD_UNKNOWN.code;
    }
}
