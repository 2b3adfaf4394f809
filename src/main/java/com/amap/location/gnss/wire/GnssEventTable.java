/*
 * Builds the root table of a GNSS events report with nine slots. Strings, vectors and child tables
 * are created first, then startGnssEventTable runs, followed by the adds and endGnssEventTable.
 */
package com.amap.location.gnss.wire;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Root of report block 100542: GNSS events with a value.
 * Slots: 0 startTime, 1 locationInfo, 2 events, 3 sdkName, 4 fixStatus, 5 satelliteIds, 6 satelliteList, 7 value, 8 version.
 */
public final class GnssEventTable extends Table {
  public static void startGnssEventTable(FlatBufferBuilder builder) { builder.startObject(9); }
  public static void addStartTime(FlatBufferBuilder builder, long startTime) { builder.addLong(0, startTime, 0L); }
  public static void addLocationInfo(FlatBufferBuilder builder, int locationInfoOffset) { builder.addOffset(1, locationInfoOffset, 0); }
  public static void addEvents(FlatBufferBuilder builder, int eventsOffset) { builder.addOffset(2, eventsOffset, 0); }
  public static void addSdkName(FlatBufferBuilder builder, int sdkNameOffset) { builder.addOffset(3, sdkNameOffset, 0); }
  /**
   * Fix status is stored as one byte, so a value outside -128 to 127 must be narrowed by the
   * caller.
   */
  public static void addFixStatus(FlatBufferBuilder builder, byte fixStatus) { builder.addByte(4, fixStatus, 0); }
  public static void addSatelliteIds(FlatBufferBuilder builder, int satelliteIdsOffset) { builder.addOffset(5, satelliteIdsOffset, 0); }
  public static void addSatelliteList(FlatBufferBuilder builder, int satelliteListOffset) { builder.addOffset(6, satelliteListOffset, 0); }
  /**
   * A value of exactly 0.0 equals the default and is not written.
   */
  public static void addValue(FlatBufferBuilder builder, double value) { builder.addDouble(7, value, 0.0); }
  public static void addVersion(FlatBufferBuilder builder, int versionOffset) { builder.addOffset(8, versionOffset, 0); }
  /**
   * Each entry is an EventTable offset; the vector is filled last to first so data[0] reads back
   * first.
   */
  public static int createEventsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * Satellite ids are ints written inline in the vector, not offsets; an empty array gives an
   * empty vector.
   */
  public static int createSatelliteIdsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static int endGnssEventTable(FlatBufferBuilder builder) { return builder.endObject(); }
}
