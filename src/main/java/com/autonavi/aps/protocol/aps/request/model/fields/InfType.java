/*
 * Encodes the network interface as one byte, with 0 for unknown, 1 for cellular and 2 for Wi-Fi;
 * any other byte decodes to Undefined, whose own code is -1.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

import java.nio.ByteBuffer;

/**
 * 网络接口类型
 */
public enum InfType {

  Undefined((byte) -1, "未定义"),

  Unknown((byte) 0, "未知"),

  Cellular((byte) 1, "蜂窝网络"),

  Wifi((byte) 2, "Wifi"),

  ;

  private byte code = 0;
  private String description = null;

  InfType(byte code, String description) {
    this.code = code;
    this.description = description;
  }

  public static InfType fromByte(byte code) {
    // Matches the whole byte exactly, so 0x12 yields Undefined.
    switch (code) {
      case 0:
        return Unknown;
      case 1:
        return Cellular;
      case 2:
        return Wifi;
      default:
        return Undefined;
    }
  }

  public static InfType fromByteBuffer(ByteBuffer byteBuffer) {
    // Reads one byte and advances the buffer position.
    return fromByte(byteBuffer.get());
  }

  public byte toByte() {
    return code;
  }

  public String getDescription() {
    return description;
  }
}
