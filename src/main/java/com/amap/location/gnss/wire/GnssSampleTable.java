/*
 * Builds the FlatBuffers sample tables used in the report's signals list, each holding a code, a
 * timestamp and a float vector.
 */
package com.amap.location.gnss.wire;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class GnssSampleTable extends Table {
  public static int createSample(FlatBufferBuilder builder, int code, long time, int ref) {
    builder.startObject(3);
    // The 8-byte time is added first, following the usual FlatBuffers practice of adding larger
    // fields before smaller ones.
    addTime(builder, time);
    addRef(builder, ref);
    addCode(builder, code);
    return endSample(builder);
  }
  public static void addCode(FlatBufferBuilder builder, int code) { builder.addInt(0, code, 0); }
  public static void addTime(FlatBufferBuilder builder, long time) { builder.addLong(1, time, 0L); }
  public static void addRef(FlatBufferBuilder builder, int ref) { builder.addOffset(2, ref, 0); }
  /**
   * FlatBufferBuilder writes back to front, so the floats are pushed in reverse to read in their
   * original order.
   */
  public static int createFloatVector(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }
  public static int endSample(FlatBufferBuilder builder) {
    int o = builder.endObject();
    return o;
  }
}
