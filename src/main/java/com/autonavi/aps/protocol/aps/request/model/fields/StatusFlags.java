/*
 * Holds five option bits that all start as true and renders them as a two-digit lowercase hex
 * byte.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

/**
 * 定位选项状态位
 */
public class StatusFlags {

  private boolean flagBit7 = true;
  private boolean flagBit6 = true;
  private boolean flagBit5 = true;
  private boolean flagBit4 = true;
  private boolean flagBit3 = true;

  @Override
  public String toString() {
    int x = 0;
    // Bits 7 down to 3 map to the flags and bits 2 to 0 stay zero, so all true gives 0xF8, printed
    // as "f8".
    x = x | (flagBit7 ? (1 << 7) : 0);//最高位
    x = x | (flagBit6 ? (1 << 6) : 0);
    x = x | (flagBit5 ? (1 << 5) : 0);
    x = x | (flagBit4 ? (1 << 4) : 0);
    x = x | (flagBit3 ? (1 << 3) : 0);
    x = x | ((0) << 0);//最低位
    String xStr = Integer.toHexString(x);
    // Pads a single hex digit, so setting only flagBit3 gives "08".
    if (xStr.length() == 1) {
      xStr = "0" + xStr;
    }
    return xStr;
  }
}
