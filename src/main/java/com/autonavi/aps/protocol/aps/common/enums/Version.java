/*
 * Maps APS protocol version strings to constants, each holding its text and that text parsed as a
 * float. fromString picks a constant by string prefix. toFloat gives a number that orders the
 * versions, because every minor part is one digit: 4.9 is below 5.0.
 */
package com.autonavi.aps.protocol.aps.common.enums;

/**
 * APS协议版本枚举
 */
public enum Version {
    UNKNOWN("-1"),
    INVALID("0.0"),
    V10("1.0"),
    V20("2.0"),
    V30("3.0"),
    V40("4.0"),
    V41("4.1"),
    V42("4.2"),
    V43("4.3"),
    V44("4.4"),
    V45("4.5"),
    V46("4.6"),
    V47("4.7"),
    V48("4.8"),
    V49("4.9"),
    V50("5.0"),
    V51("5.1"),
    V52("5.2"),
    V53("5.3"),
    V54("5.4"),
    V55("5.5"),
    V56("5.6"),
    V57("5.7");

    private String text = null;
    private float number = 0.0f;

    Version(String text) {
        this.text = text;
        // Runs once per constant when the enum loads. Every text here parses, giving -1.0 for
        // UNKNOWN and 0.0 for INVALID.
        this.number = Float.parseFloat(text);
    }

    /**
     * Checks prefixes in order, so "5.6.2" or "5.61" gives V56 and "4.10" gives V41. Only null
     * gives UNKNOWN. Any other unmatched text, including "-1", "0.0", "6.0" or an empty string,
     * falls through to INVALID.
     */
    public static Version fromString(String version) {
        if (version == null) {
            return UNKNOWN;
        } else if (version.startsWith("1.0")) {
            return V10;
        } else if (version.startsWith("2.0")) {
            return V20;
        } else if (version.startsWith("3.0")) {
            return V30;
        } else if (version.startsWith("4.0")) {
            return V40;
        } else if (version.startsWith("4.1")) {
            return V41;
        } else if (version.startsWith("4.2")) {
            return V42;
        } else if (version.startsWith("4.3")) {
            return V43;
        } else if (version.startsWith("4.4")) {
            return V44;
        } else if (version.startsWith("4.5")) {
            return V45;
        } else if (version.startsWith("4.6")) {
            return V46;
        } else if (version.startsWith("4.7")) {
            return V47;
        } else if (version.startsWith("4.8")) {
            return V48;
        } else if (version.startsWith("4.9")) {
            return V49;
        } else if (version.startsWith("5.0")) {
            return V50;
        } else if (version.startsWith("5.1")) {
            return V51;
        } else if (version.startsWith("5.2")) {
            return V52;
        } else if (version.startsWith("5.3")) {
            return V53;
        } else if (version.startsWith("5.4")) {
            return V54;
        } else if (version.startsWith("5.5")) {
            return V55;
        } else if (version.startsWith("5.6")) {
            return V56;
        } else if (version.startsWith("5.7")) {
            return V57;
        }

        // INVALID is shared by every caller, so it keeps its own text and number.
        return INVALID;
    }

    @Override
    public String toString() {
        // Returns the version text, such as "5.6", not the constant name "V56".
        return text;
    }

    public float toFloat() {
        return number;
    }
}
