package com.amap.location.gnss.wire;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * A location: time, position, accuracy, speed, POIs and cache type.
 * Slots: 0 time, 1 longitude, 2 latitude, 3 accuracy, 4 speed, 5 pois, 6 cacheType.
 */
public final class LocationTable extends Table {
  /**
   * Fields are added largest first, and the highest slot first within one size, which keeps
   * padding low. A field equal to its default of 0 is not written.
   */
  public static int createLocationTable(FlatBufferBuilder builder, long time, double longitude, double latitude, float accuracy, float speed, int poisOffset, int cacheTypeOffset) {
    // The 7 must match slots 0 to 6. The pois and cacheType offsets must come from objects
    // finished in this builder before the table starts.
    builder.startObject(7);
    addLatitude(builder, latitude);
    addLongitude(builder, longitude);
    addTime(builder, time);
    // Both offsets here take 4 bytes, so they are added with the floats, after the 8-byte fields.
    addCacheType(builder, cacheTypeOffset);
    addPois(builder, poisOffset);
    addSpeed(builder, speed);
    addAccuracy(builder, accuracy);
    return builder.endObject();
  }
  public static void addTime(FlatBufferBuilder builder, long time) { builder.addLong(0, time, 0L); }
  public static void addLongitude(FlatBufferBuilder builder, double longitude) { builder.addDouble(1, longitude, 0.0); }
  public static void addLatitude(FlatBufferBuilder builder, double latitude) { builder.addDouble(2, latitude, 0.0); }
  public static void addAccuracy(FlatBufferBuilder builder, float accuracy) { builder.addFloat(3, accuracy, 0.0); }
  public static void addSpeed(FlatBufferBuilder builder, float speed) { builder.addFloat(4, speed, 0.0); }
  public static void addPois(FlatBufferBuilder builder, int poisOffset) { builder.addOffset(5, poisOffset, 0); }
  public static void addCacheType(FlatBufferBuilder builder, int cacheTypeOffset) { builder.addOffset(6, cacheTypeOffset, 0); }
}
