/*
 * Marks a location fix as real or mocked with the byte codes 0 and 1; any other byte decodes to
 * Undefined.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

import java.nio.ByteBuffer;

/**
 * 模拟定位类型
 */
public enum GpsMocking {
  Undefined((byte) -1, "未定义"),
  Real((byte) 0, "真实定位"),
  Mocking((byte) 1, "模拟GPS"),
  ;

  private byte code = 0;
  private String description = null;

  GpsMocking(byte code, String description) {
    this.code = code;
    this.description = description;
  }

  public static GpsMocking fromByte(byte code) {
    // Unlike CellType, the whole byte is matched with no masking, so 0x11 yields Undefined rather
    // than Mocking.
    switch (code) {
      case 0:
        return Real;
      case 1:
        return Mocking;
      default:
        return Undefined;
    }
  }

  public static GpsMocking fromByteBuffer(ByteBuffer byteBuffer) {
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
