/*
 * Builds the root table of a GNSS record report with sixteen slots. These are start time, type,
 * location data, three satellite counts, events, SDK name, fix status, satellite ids and list, a
 * fix-created byte, test info, a record value and a version. Child tables, strings and vectors are
 * built before startGnssRecordTable and passed in as offsets. Scalars are written inline and
 * skipped when equal to their default of 0.
 */
package com.amap.location.gnss.wire;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Root of report block 100541: a GNSS record with its events and satellites.
 * Slots: 0 startTime, 1 type, 2 locationInfo, 3 location, 4 satelliteCount, 5 usedCount, 6 trackedCount, 7 events, 8 sdkName, 9 fixStatus, 10 satelliteIds, 11 satelliteList, 12 fixCreated, 13 testInfo, 14 recordValue, 15 version.
 */
public final class GnssRecordTable extends Table {
  public static void startGnssRecordTable(FlatBufferBuilder builder) { builder.startObject(16); }
  public static void addStartTime(FlatBufferBuilder builder, long startTime) { builder.addLong(0, startTime, 0L); }
  public static void addType(FlatBufferBuilder builder, byte type) { builder.addByte(1, type, 0); }
  public static void addLocationInfo(FlatBufferBuilder builder, int locationInfoOffset) { builder.addOffset(2, locationInfoOffset, 0); }
  /**
   * Location and location info are two separate offset slots.
   */
  public static void addLocation(FlatBufferBuilder builder, int locationOffset) { builder.addOffset(3, locationOffset, 0); }
  public static void addSatelliteCount(FlatBufferBuilder builder, short satelliteCount) { builder.addShort(4, satelliteCount, 0); }
  public static void addUsedCount(FlatBufferBuilder builder, short usedCount) { builder.addShort(5, usedCount, 0); }
  /**
   * Tracked count sits beside the satellite and used counts and is also a short.
   */
  public static void addTrackedCount(FlatBufferBuilder builder, short trackedCount) { builder.addShort(6, trackedCount, 0); }
  public static void addEvents(FlatBufferBuilder builder, int eventsOffset) { builder.addOffset(7, eventsOffset, 0); }
  public static void addSdkName(FlatBufferBuilder builder, int sdkNameOffset) { builder.addOffset(8, sdkNameOffset, 0); }
  public static void addFixStatus(FlatBufferBuilder builder, byte fixStatus) { builder.addByte(9, fixStatus, 0); }
  public static void addSatelliteIds(FlatBufferBuilder builder, int satelliteIdsOffset) { builder.addOffset(10, satelliteIdsOffset, 0); }
  public static void addSatelliteList(FlatBufferBuilder builder, int satelliteListOffset) { builder.addOffset(11, satelliteListOffset, 0); }
  /**
   * fixCreated is a byte; 0 is the default and is not written.
   */
  public static void addFixCreated(FlatBufferBuilder builder, byte fixCreated) { builder.addByte(12, fixCreated, 0); }
  /**
   * Test info is a string offset; without a call here the slot stays absent and reads as null.
   */
  public static void addTestInfo(FlatBufferBuilder builder, int testInfoOffset) { builder.addOffset(13, testInfoOffset, 0); }
  /**
   * The record value is an int stored inline, so a value of 0 is omitted and reads back as 0.
   */
  public static void addRecordValue(FlatBufferBuilder builder, int recordValue) { builder.addInt(14, recordValue, 0); }
  public static void addVersion(FlatBufferBuilder builder, int versionOffset) { builder.addOffset(15, versionOffset, 0); }
  /**
   * Event offsets go in last to first so data[0] reads back first.
   */
  public static int createEventsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createSatelliteIdsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static int endGnssRecordTable(FlatBufferBuilder builder) { return builder.endObject(); }
}
