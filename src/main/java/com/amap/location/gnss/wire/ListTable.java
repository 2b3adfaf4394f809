/*
 * Builds one algorithm report table with the FlatBuffers builder, in the order the builder
 * requires. Strings, the vectors from the create helpers and child tables such as a location or
 * clock must all be finished first, because the builder cannot start a vector or table while
 * another object is open. startReport then opens the table, and the add methods record scalars and
 * those child offsets in any order. endReport closes the table and returns its offset. Every
 * method is static and the builder holds all state, so the children and the report must share one
 * builder.
 */
package com.amap.location.gnss.wire;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Root of report block 100212: one GNSS algorithm report.
 * Slots: 0 callCount, 1 reportTime, 2 result, 3 stateFlag, 4 algoMode, 5 modelName, 6 sourceType, 7 key, 8 enterCount, 9 exitCount, 10 measurementCount, 11 satelliteCount, 12 status, 13 indices, 14 solution, 15 features, 16 locationInfo, 17 previousLocation, 18 measurements, 19 clock, 20 configId, 21 signals, 22 productVersion.
 */
public final class ListTable extends Table {
  /**
   * The 23 is the slot count and must stay one above the highest slot index the add methods use,
   * here 22; a new field needs a new slot and a larger count.
   */
  public static void startReport(FlatBufferBuilder builder) { builder.startObject(23); }
  /**
   * Each scalar is written only when it differs from the default passed last, so a callCount of 0
   * takes no space and a reader gets 0 back from the default.
   */
  public static void addCallCount(FlatBufferBuilder builder, int callCount) { builder.addInt(0, callCount, 0); }
  public static void addReportTime(FlatBufferBuilder builder, long reportTime) { builder.addLong(1, reportTime, 0L); }
  public static void addResult(FlatBufferBuilder builder, int result) { builder.addInt(2, result, 0); }
  public static void addStateFlag(FlatBufferBuilder builder, int stateFlag) { builder.addInt(3, stateFlag, 0); }
  public static void addAlgoMode(FlatBufferBuilder builder, int algoMode) { builder.addInt(4, algoMode, 0); }
  /**
   * Offsets must point at objects already finished in this builder; an offset of 0 equals the
   * default and leaves the slot empty.
   */
  public static void addModelName(FlatBufferBuilder builder, int modelNameOffset) { builder.addOffset(5, modelNameOffset, 0); }
  public static void addSourceType(FlatBufferBuilder builder, int sourceType) { builder.addInt(6, sourceType, 0); }
  public static void addKey(FlatBufferBuilder builder, int keyOffset) { builder.addOffset(7, keyOffset, 0); }
  public static void addEnterCount(FlatBufferBuilder builder, int enterCount) { builder.addInt(8, enterCount, 0); }
  public static void addExitCount(FlatBufferBuilder builder, int exitCount) { builder.addInt(9, exitCount, 0); }
  public static void addMeasurementCount(FlatBufferBuilder builder, int measurementCount) { builder.addInt(10, measurementCount, 0); }
  public static void addSatelliteCount(FlatBufferBuilder builder, int satelliteCount) { builder.addInt(11, satelliteCount, 0); }
  public static void addStatus(FlatBufferBuilder builder, int status) { builder.addInt(12, status, 0); }
  public static void addIndices(FlatBufferBuilder builder, int indicesOffset) { builder.addOffset(13, indicesOffset, 0); }
  public static void addSolution(FlatBufferBuilder builder, int solutionOffset) { builder.addOffset(14, solutionOffset, 0); }
  public static void addFeatures(FlatBufferBuilder builder, int featuresOffset) { builder.addOffset(15, featuresOffset, 0); }
  public static void addLocationInfo(FlatBufferBuilder builder, int locationInfoOffset) { builder.addOffset(16, locationInfoOffset, 0); }
  public static void addPreviousLocation(FlatBufferBuilder builder, int previousLocationOffset) { builder.addOffset(17, previousLocationOffset, 0); }
  public static void addMeasurements(FlatBufferBuilder builder, int measurementsOffset) { builder.addOffset(18, measurementsOffset, 0); }
  public static void addClock(FlatBufferBuilder builder, int clockOffset) { builder.addOffset(19, clockOffset, 0); }
  public static void addConfigId(FlatBufferBuilder builder, int configIdOffset) { builder.addOffset(20, configIdOffset, 0); }
  public static void addSignals(FlatBufferBuilder builder, int signalsOffset) { builder.addOffset(21, signalsOffset, 0); }
  public static void addProductVersion(FlatBufferBuilder builder, int productVersionOffset) { builder.addOffset(22, productVersionOffset, 0); }
  /**
   * The builder fills its buffer from the back, so elements go in last to first: for {5, 7} it
   * adds 7 then 5, and the vector reads 5, 7. An empty array gives a zero-length vector.
   */
  public static int createIndicesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static int createSolutionVector(FlatBufferBuilder builder, double[] data) { builder.startVector(8, data.length, 8); for (int i = data.length - 1; i >= 0; i--) builder.addDouble(data[i]); return builder.endVector(); }
  public static int createFeaturesVector(FlatBufferBuilder builder, double[] data) { builder.startVector(8, data.length, 8); for (int i = data.length - 1; i >= 0; i--) builder.addDouble(data[i]); return builder.endVector(); }
  /**
   * Each entry is the offset of a table already finished in this builder, and is stored relative
   * to its own position rather than as the raw number.
   */
  public static int createSignalsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createMeasurementsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * Must pair with startReport; the returned offset is what a parent table or the builder's finish
   * step takes.
   */
  public static int endReport(FlatBufferBuilder builder) { return builder.endObject(); }
}
