/*
 * Holds boxed Integer limits, 0 and 65535, for unsigned 16-bit values and for port numbers.
 */
package com.autonavi.aps.protocol.aps.common.constant;

public class ValueBounds {
    public static final Integer MAX_SHORT = 65535;
    public static final Integer MIN_SHORT = 0;
    public static final Integer MAX_PORT =65535;
    public static final Integer MIN_PORT = 0;
}
