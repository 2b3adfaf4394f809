/*
 * Builds one measurement event table in the order start, add the times and the clock and
 * measurements offsets, then end. The clock table and the measurements vector must be finished
 * before startEventTable.
 */
package com.amap.location.gnss.wire;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * One measurement event: its times, clock and measurements.
 * Slots: 0 unixTimeMillis, 1 tickTime, 2 clock, 3 measurements.
 */
public final class EventTable extends Table {
  public static void startEventTable(FlatBufferBuilder builder) { builder.startObject(4); }
  public static void addUnixTimeMillis(FlatBufferBuilder builder, long unixTimeMillis) { builder.addLong(0, unixTimeMillis, 0L); }
  public static void addTickTime(FlatBufferBuilder builder, long tickTime) { builder.addLong(1, tickTime, 0L); }
  public static void addClock(FlatBufferBuilder builder, int clockOffset) { builder.addOffset(2, clockOffset, 0); }
  public static void addMeasurements(FlatBufferBuilder builder, int measurementsOffset) { builder.addOffset(3, measurementsOffset, 0); }
  /**
   * Elements are added from last to first because the builder writes backwards, so data[0] ends up
   * first; each entry is the offset of a finished measurement table.
   */
  public static int createMeasurementsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int endEventTable(FlatBufferBuilder builder) { return builder.endObject(); }
}
