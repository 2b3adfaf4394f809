/*
 * Serialises one raw GNSS measurement into a FlatBuffers table in a single call that opens the
 * table, writes all twenty fields, closes it and returns its offset. Its parameters match the
 * fields of AmapGnssMeasurement one for one. The exception is codeType, which arrives as the
 * offset of a string the caller must create in the same builder beforehand. The separate add
 * methods build the same table field by field between a caller's own startObject and endObject;
 * each writes one slot and skips values equal to 0.
 */
package com.amap.location.gnss.wire;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * One raw GNSS measurement.
 * Slots: 0 accumulatedDeltaRangeState, 1 accumulatedDeltaRangeMeters, 2 accumulatedDeltaRangeUncertaintyMeters, 3 automaticGainControlLevelDb, 4 carrierFrequencyHz, 5 carrierCycles, 6 carrierPhase, 7 carrierPhaseUncertainty, 8 cn0DbHz, 9 codeType, 10 constellationType, 11 multipathIndicator, 12 pseudorangeRateMetersPerSecond, 13 pseudorangeRateUncertaintyMetersPerSecond, 14 receivedSvTimeNanos, 15 receivedSvTimeUncertaintyNanos, 16 snrInDb, 17 state, 18 svid, 19 timeOffsetNanos.
 */
public final class MeasurementTable extends Table {
  /**
   * Fields are added largest first, and the highest slot first within one size, which keeps
   * padding low. A field equal to its default of 0 is not written.
   */
  public static int createMeasurementTable(FlatBufferBuilder builder, int accumulatedDeltaRangeState, double accumulatedDeltaRangeMeters, double accumulatedDeltaRangeUncertaintyMeters, double automaticGainControlLevelDb, float carrierFrequencyHz, long carrierCycles, double carrierPhase, double carrierPhaseUncertainty, double cn0DbHz, int codeTypeOffset, int constellationType, int multipathIndicator, double pseudorangeRateMetersPerSecond, double pseudorangeRateUncertaintyMetersPerSecond, long receivedSvTimeNanos, long receivedSvTimeUncertaintyNanos, double snrInDb, int state, int svid, double timeOffsetNanos) {
    // Twenty slots, indices 0 to 19; the count must be larger than any slot index the add methods
    // use.
    builder.startObject(20);
    // The eight-byte group mixes doubles and longs, since both share size and alignment; the two
    // receivedSvTime longs and carrierCycles sit among the doubles in slot order.
    addTimeOffsetNanos(builder, timeOffsetNanos);
    addSnrInDb(builder, snrInDb);
    addReceivedSvTimeUncertaintyNanos(builder, receivedSvTimeUncertaintyNanos);
    addReceivedSvTimeNanos(builder, receivedSvTimeNanos);
    addPseudorangeRateUncertaintyMetersPerSecond(builder, pseudorangeRateUncertaintyMetersPerSecond);
    addPseudorangeRateMetersPerSecond(builder, pseudorangeRateMetersPerSecond);
    addCn0DbHz(builder, cn0DbHz);
    addCarrierPhaseUncertainty(builder, carrierPhaseUncertainty);
    addCarrierPhase(builder, carrierPhase);
    addCarrierCycles(builder, carrierCycles);
    addAutomaticGainControlLevelDb(builder, automaticGainControlLevelDb);
    addAccumulatedDeltaRangeUncertaintyMeters(builder, accumulatedDeltaRangeUncertaintyMeters);
    addAccumulatedDeltaRangeMeters(builder, accumulatedDeltaRangeMeters);
    // From here the four-byte fields follow, again from the highest slot down to slot 0: the ints,
    // the codeType string offset and the float frequency.
    addSvid(builder, svid);
    addState(builder, state);
    addMultipathIndicator(builder, multipathIndicator);
    addConstellationType(builder, constellationType);
    // A codeTypeOffset of 0 leaves the slot unset, so a measurement with no code type costs
    // nothing; a non-zero offset must come from a string finished before the table was opened.
    addCodeType(builder, codeTypeOffset);
    // Only exactly 0 is skipped. The -1 that AmapGnssMeasurement uses for an unknown frequency is
    // written as -1, while a true 0 and an absent value both read back as 0.
    addCarrierFrequencyHz(builder, carrierFrequencyHz);
    addAccumulatedDeltaRangeState(builder, accumulatedDeltaRangeState);
    return builder.endObject();
  }
  public static void addAccumulatedDeltaRangeState(FlatBufferBuilder builder, int accumulatedDeltaRangeState) { builder.addInt(0, accumulatedDeltaRangeState, 0); }
  public static void addAccumulatedDeltaRangeMeters(FlatBufferBuilder builder, double accumulatedDeltaRangeMeters) { builder.addDouble(1, accumulatedDeltaRangeMeters, 0.0); }
  public static void addAccumulatedDeltaRangeUncertaintyMeters(FlatBufferBuilder builder, double accumulatedDeltaRangeUncertaintyMeters) { builder.addDouble(2, accumulatedDeltaRangeUncertaintyMeters, 0.0); }
  public static void addAutomaticGainControlLevelDb(FlatBufferBuilder builder, double automaticGainControlLevelDb) { builder.addDouble(3, automaticGainControlLevelDb, 0.0); }
  public static void addCarrierFrequencyHz(FlatBufferBuilder builder, float carrierFrequencyHz) { builder.addFloat(4, carrierFrequencyHz, 0.0); }
  /**
   * Long.MAX_VALUE, the marker for unknown cycles, is not the default and so is stored in full.
   */
  public static void addCarrierCycles(FlatBufferBuilder builder, long carrierCycles) { builder.addLong(5, carrierCycles, 0L); }
  public static void addCarrierPhase(FlatBufferBuilder builder, double carrierPhase) { builder.addDouble(6, carrierPhase, 0.0); }
  public static void addCarrierPhaseUncertainty(FlatBufferBuilder builder, double carrierPhaseUncertainty) { builder.addDouble(7, carrierPhaseUncertainty, 0.0); }
  public static void addCn0DbHz(FlatBufferBuilder builder, double cn0DbHz) { builder.addDouble(8, cn0DbHz, 0.0); }
  public static void addCodeType(FlatBufferBuilder builder, int codeTypeOffset) { builder.addOffset(9, codeTypeOffset, 0); }
  public static void addConstellationType(FlatBufferBuilder builder, int constellationType) { builder.addInt(10, constellationType, 0); }
  public static void addMultipathIndicator(FlatBufferBuilder builder, int multipathIndicator) { builder.addInt(11, multipathIndicator, 0); }
  public static void addPseudorangeRateMetersPerSecond(FlatBufferBuilder builder, double pseudorangeRateMetersPerSecond) { builder.addDouble(12, pseudorangeRateMetersPerSecond, 0.0); }
  public static void addPseudorangeRateUncertaintyMetersPerSecond(FlatBufferBuilder builder, double pseudorangeRateUncertaintyMetersPerSecond) { builder.addDouble(13, pseudorangeRateUncertaintyMetersPerSecond, 0.0); }
  public static void addReceivedSvTimeNanos(FlatBufferBuilder builder, long receivedSvTimeNanos) { builder.addLong(14, receivedSvTimeNanos, 0L); }
  public static void addReceivedSvTimeUncertaintyNanos(FlatBufferBuilder builder, long receivedSvTimeUncertaintyNanos) { builder.addLong(15, receivedSvTimeUncertaintyNanos, 0L); }
  /**
   * Double.MAX_VALUE, the unknown marker for SNR, is likewise written; 0.0 dB is dropped and reads
   * back as the default 0.0.
   */
  public static void addSnrInDb(FlatBufferBuilder builder, double snrInDb) { builder.addDouble(16, snrInDb, 0.0); }
  public static void addState(FlatBufferBuilder builder, int state) { builder.addInt(17, state, 0); }
  public static void addSvid(FlatBufferBuilder builder, int svid) { builder.addInt(18, svid, 0); }
  public static void addTimeOffsetNanos(FlatBufferBuilder builder, double timeOffsetNanos) { builder.addDouble(19, timeOffsetNanos, 0.0); }
}
