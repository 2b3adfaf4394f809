package com.amap.location.gnss.wire;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * A location fix with the native window it was taken in.
 * Slots: 0 nativeStart, 1 nativeEnd, 2 utcTime, 3 provider, 4 longitude, 5 latitude, 6 altitude, 7 accuracy, 8 speed, 9 bearing, 10 tickTime, 11 subType.
 */
public final class LocationInfoTable extends Table {
  /**
   * Fields are added largest first, and the highest slot first within one size, which keeps
   * padding low. A field equal to its default of 0 is not written.
   */
  public static int createLocationInfoTable(FlatBufferBuilder builder, long nativeStart, long nativeEnd, long utcTime, int providerOffset, double longitude, double latitude, double altitude, float accuracy, float speed, float bearing, long tickTime, int subType) {
    // The 12 must match slots 0 to 11. The provider string must be built before this call, since
    // no object may be started while this one is open.
    builder.startObject(12);
    addTickTime(builder, tickTime);
    addAltitude(builder, altitude);
    addLatitude(builder, latitude);
    addLongitude(builder, longitude);
    // A utcTime of 0 and an unset utcTime look the same to a reader, because 0 is never written.
    addUtcTime(builder, utcTime);
    addNativeEnd(builder, nativeEnd);
    addNativeStart(builder, nativeStart);
    addSubType(builder, subType);
    addBearing(builder, bearing);
    addSpeed(builder, speed);
    addAccuracy(builder, accuracy);
    // The provider is an offset, 4 bytes, so it goes with the int and float group. An offset of 0
    // leaves provider absent.
    addProvider(builder, providerOffset);
    return builder.endObject();
  }
  public static void addNativeStart(FlatBufferBuilder builder, long nativeStart) { builder.addLong(0, nativeStart, 0L); }
  public static void addNativeEnd(FlatBufferBuilder builder, long nativeEnd) { builder.addLong(1, nativeEnd, 0L); }
  public static void addUtcTime(FlatBufferBuilder builder, long utcTime) { builder.addLong(2, utcTime, 0L); }
  public static void addProvider(FlatBufferBuilder builder, int providerOffset) { builder.addOffset(3, providerOffset, 0); }
  public static void addLongitude(FlatBufferBuilder builder, double longitude) { builder.addDouble(4, longitude, 0.0); }
  public static void addLatitude(FlatBufferBuilder builder, double latitude) { builder.addDouble(5, latitude, 0.0); }
  public static void addAltitude(FlatBufferBuilder builder, double altitude) { builder.addDouble(6, altitude, 0.0); }
  public static void addAccuracy(FlatBufferBuilder builder, float accuracy) { builder.addFloat(7, accuracy, 0.0); }
  public static void addSpeed(FlatBufferBuilder builder, float speed) { builder.addFloat(8, speed, 0.0); }
  public static void addBearing(FlatBufferBuilder builder, float bearing) { builder.addFloat(9, bearing, 0.0); }
  public static void addTickTime(FlatBufferBuilder builder, long tickTime) { builder.addLong(10, tickTime, 0L); }
  public static void addSubType(FlatBufferBuilder builder, int subType) { builder.addInt(11, subType, 0); }
}
