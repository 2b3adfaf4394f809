/*
 * Encodes the GPS source (none, hardware or third party) as the byte codes 0 to 2, and decodes
 * every other byte to Undefined.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

import java.nio.ByteBuffer;

/**
 * GPS 类型
 */
public enum GpsType {
  Undefined((byte) -1, "未定义"),

  None((byte) 0, "没有"),

  Hardware((byte) 1, "硬件"),

  ThirdParty((byte) 2, "第三方"),

  ;

  private byte code = 0;
  private String description = null;

  GpsType(byte code, String description) {
    this.code = code;
    this.description = description;
  }

  public static GpsType fromByte(byte code) {
    // Matches the exact byte; Undefined's own code of -1 also reaches the default branch, so
    // Undefined round-trips through toByte and fromByte.
    switch (code) {
      case 0:
        return None;
      case 1:
        return Hardware;
      case 2:
        return ThirdParty;
      default:
        return Undefined;
    }
  }

  public static GpsType fromByteBuffer(ByteBuffer byteBuffer) {
    // Consumes one byte at the buffer's current position.
    return fromByte(byteBuffer.get());
  }

  public byte toByte() {
    return code;
  }

  public String getDescription() {
    return description;
  }
}
