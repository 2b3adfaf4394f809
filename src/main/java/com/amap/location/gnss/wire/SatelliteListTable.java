/*
 * Builds a table holding a start time, an end time and a vector of satellite table offsets. The
 * vector is made first, then start, the add methods and end are called in that order.
 */
package com.amap.location.gnss.wire;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Satellites seen between two times.
 * Slots: 0 startTime, 1 endTime, 2 satellites.
 */
public final class SatelliteListTable extends Table {
  public static void startSatelliteListTable(FlatBufferBuilder builder) { builder.startObject(3); }
  public static void addStartTime(FlatBufferBuilder builder, long startTime) { builder.addLong(0, startTime, 0L); }
  public static void addEndTime(FlatBufferBuilder builder, long endTime) { builder.addLong(1, endTime, 0L); }
  public static void addSatellites(FlatBufferBuilder builder, int satellitesOffset) { builder.addOffset(2, satellitesOffset, 0); }
  /**
   * Entries go in last to first so the vector keeps array order; each must be the offset of a
   * table finished in this builder.
   */
  public static int createSatellitesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int endSatelliteListTable(FlatBufferBuilder builder) { return builder.endObject(); }
}
