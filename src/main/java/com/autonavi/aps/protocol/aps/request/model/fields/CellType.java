/*
 * Maps cellular network standards to the one-byte codes used on the wire and back again, and
 * decodes any unrecognised byte to Undefined.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

import java.nio.ByteBuffer;

/**
 * 蜂窝网络制式类型
 */
public enum CellType {
  Undefined((byte) -1, "未定义"),

  Gsm((byte) 1, "Gsm"),

  Cdma((byte) 2, "Cdma"),

  Lte((byte) 3, "Lte"),

  Wcdma((byte) 4, "Wcdma"),

  Nr((byte) 5, "Nr"),

  ;

  private byte code = 0;
  private String description = null;

  CellType(byte code, String description) {
    this.code = code;
    this.description = description;
  }

  public static CellType fromByte(byte code) {
    // Only the low three bits are used: 0x0B (binary 1011) masks to 3 and yields Lte, while 0, 6
    // and 7 yield Undefined.
    int flag = code & 0x07;
    switch (flag) {
      case 1:
        return Gsm;
      case 2:
        return Cdma;
      case 3:
        return Lte;
      case 4:
        return Wcdma;
      case 5:
        return Nr;
      default:
        return Undefined;
    }
  }

  public static CellType fromByteBuffer(ByteBuffer byteBuffer) {
    // Reads exactly one byte and advances the buffer position.
    return fromByte(byteBuffer.get());
  }

  public byte toByte() {
    // Undefined encodes as -1, which masks to 7 in fromByte and so decodes back to Undefined.
    return code;
  }

  public String getDescription() {
    return description;
  }
}
