/*
 * Builds the root table of a GNSS algorithm result report with thirteen slots. It holds one event,
 * the result and plain satellite lists, counts, location info, names and the fix status. Offsets
 * for strings, vectors and child tables must exist before startGnssFixTable, since no other object
 * may be open while it is built.
 */
package com.amap.location.gnss.wire;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Root of report block 100840: a GNSS algorithm result.
 * Slots: 0 startTime, 1 event, 2 resultSatelliteList, 3 type, 4 locationInfo, 5 satelliteCount, 6 usedCount, 7 sdkName, 8 fixStatus, 9 satelliteIds, 10 satelliteList, 11 version, 12 resultType.
 */
public final class GnssFixTable extends Table {
  public static void startGnssFixTable(FlatBufferBuilder builder) { builder.startObject(13); }
  public static void addStartTime(FlatBufferBuilder builder, long startTime) { builder.addLong(0, startTime, 0L); }
  /**
   * Holds one event offset, unlike the record and events reports, which hold vectors.
   */
  public static void addEvent(FlatBufferBuilder builder, int eventOffset) { builder.addOffset(1, eventOffset, 0); }
  public static void addResultSatelliteList(FlatBufferBuilder builder, int resultSatelliteListOffset) { builder.addOffset(2, resultSatelliteListOffset, 0); }
  public static void addType(FlatBufferBuilder builder, byte type) { builder.addByte(3, type, 0); }
  public static void addLocationInfo(FlatBufferBuilder builder, int locationInfoOffset) { builder.addOffset(4, locationInfoOffset, 0); }
  /**
   * Counts are shorts; a count of 40000 cast to short would store -25536.
   */
  public static void addSatelliteCount(FlatBufferBuilder builder, short satelliteCount) { builder.addShort(5, satelliteCount, 0); }
  public static void addUsedCount(FlatBufferBuilder builder, short usedCount) { builder.addShort(6, usedCount, 0); }
  public static void addSdkName(FlatBufferBuilder builder, int sdkNameOffset) { builder.addOffset(7, sdkNameOffset, 0); }
  public static void addFixStatus(FlatBufferBuilder builder, byte fixStatus) { builder.addByte(8, fixStatus, 0); }
  public static void addSatelliteIds(FlatBufferBuilder builder, int satelliteIdsOffset) { builder.addOffset(9, satelliteIdsOffset, 0); }
  public static void addSatelliteList(FlatBufferBuilder builder, int satelliteListOffset) { builder.addOffset(10, satelliteListOffset, 0); }
  public static void addVersion(FlatBufferBuilder builder, int versionOffset) { builder.addOffset(11, versionOffset, 0); }
  /**
   * Result type is a string offset, made with the builder's createString before the table starts.
   */
  public static void addResultType(FlatBufferBuilder builder, int resultTypeOffset) { builder.addOffset(12, resultTypeOffset, 0); }
  /**
   * Ids are filled last to first, so data[0] reads back first.
   */
  public static int createSatelliteIdsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static int endGnssFixTable(FlatBufferBuilder builder) { return builder.endObject(); }
}
