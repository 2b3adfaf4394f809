/*
 * Writes one receiver clock as a FlatBuffers table of eleven scalar fields for an event table to
 * point to. createClockTable opens the table, adds every field, closes it and returns the offset
 * that EventTable.addClock takes. The add methods can also be used one by one between
 * startObject(11) and endObject.
 */
package com.amap.location.gnss.wire;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * The GNSS receiver clock of one measurement event.
 * Slots: 0 biasNanos, 1 biasUncertaintyNanos, 2 driftNanosPerSecond, 3 driftUncertaintyNanosPerSecond, 4 fullBiasNanos, 5 hardwareClockDiscontinuityCount, 6 leapSecond, 7 timeNanos, 8 timeUncertaintyNanos, 9 elapsedRealtimeNanos, 10 elapsedRealtimeUncertaintyNanos.
 */
public final class ClockTable extends Table {
  /**
   * Fields are added largest first, and the highest slot first within one size, which keeps
   * padding low. A field equal to its default of 0 is not written.
   */
  public static int createClockTable(FlatBufferBuilder builder, double biasNanos, double biasUncertaintyNanos, double driftNanosPerSecond, double driftUncertaintyNanosPerSecond, long fullBiasNanos, int hardwareClockDiscontinuityCount, int leapSecond, long timeNanos, double timeUncertaintyNanos, long elapsedRealtimeNanos, double elapsedRealtimeUncertaintyNanos) {
    // Eleven slots, 0 to 10; every add below names one of them, and no other object may be open on
    // this builder.
    builder.startObject(11);
    // The 8-byte doubles and longs come first in descending slot order, 10, 9, 8, 7, 4, 3, 2, 1,
    // 0, so they sit aligned before the smaller fields.
    addElapsedRealtimeUncertaintyNanos(builder, elapsedRealtimeUncertaintyNanos);
    addElapsedRealtimeNanos(builder, elapsedRealtimeNanos);
    addTimeUncertaintyNanos(builder, timeUncertaintyNanos);
    addTimeNanos(builder, timeNanos);
    addFullBiasNanos(builder, fullBiasNanos);
    addDriftUncertaintyNanosPerSecond(builder, driftUncertaintyNanosPerSecond);
    addDriftNanosPerSecond(builder, driftNanosPerSecond);
    addBiasUncertaintyNanos(builder, biasUncertaintyNanos);
    addBiasNanos(builder, biasNanos);
    // The two 4-byte ints go last, slot 6 before slot 5.
    addLeapSecond(builder, leapSecond);
    addHardwareClockDiscontinuityCount(builder, hardwareClockDiscontinuityCount);
    // Builds the vtable and returns the table's offset. The clock must be finished before its
    // event table is started, since a FlatBuffers table cannot be built while another is open.
    return builder.endObject();
  }
  public static void addBiasNanos(FlatBufferBuilder builder, double biasNanos) { builder.addDouble(0, biasNanos, 0.0); }
  public static void addBiasUncertaintyNanos(FlatBufferBuilder builder, double biasUncertaintyNanos) { builder.addDouble(1, biasUncertaintyNanos, 0.0); }
  public static void addDriftNanosPerSecond(FlatBufferBuilder builder, double driftNanosPerSecond) { builder.addDouble(2, driftNanosPerSecond, 0.0); }
  public static void addDriftUncertaintyNanosPerSecond(FlatBufferBuilder builder, double driftUncertaintyNanosPerSecond) { builder.addDouble(3, driftUncertaintyNanosPerSecond, 0.0); }
  public static void addFullBiasNanos(FlatBufferBuilder builder, long fullBiasNanos) { builder.addLong(4, fullBiasNanos, 0L); }
  public static void addHardwareClockDiscontinuityCount(FlatBufferBuilder builder, int hardwareClockDiscontinuityCount) { builder.addInt(5, hardwareClockDiscontinuityCount, 0); }
  /**
   * Each adder passes its slot and a default of 0, so a leap second of 0, for instance, is not
   * stored and reads back as 0.
   */
  public static void addLeapSecond(FlatBufferBuilder builder, int leapSecond) { builder.addInt(6, leapSecond, 0); }
  public static void addTimeNanos(FlatBufferBuilder builder, long timeNanos) { builder.addLong(7, timeNanos, 0L); }
  public static void addTimeUncertaintyNanos(FlatBufferBuilder builder, double timeUncertaintyNanos) { builder.addDouble(8, timeUncertaintyNanos, 0.0); }
  public static void addElapsedRealtimeNanos(FlatBufferBuilder builder, long elapsedRealtimeNanos) { builder.addLong(9, elapsedRealtimeNanos, 0L); }
  public static void addElapsedRealtimeUncertaintyNanos(FlatBufferBuilder builder, double elapsedRealtimeUncertaintyNanos) { builder.addDouble(10, elapsedRealtimeUncertaintyNanos, 0.0); }
}
