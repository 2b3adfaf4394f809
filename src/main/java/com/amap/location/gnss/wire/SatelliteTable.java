package com.amap.location.gnss.wire;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * One satellite in view.
 * Slots: 0 usedInFix, 1 svid, 2 cn0, 3 elevation, 4 azimuth, 5 systemType, 6 hasEphemeris, 7 hasAlmanac, 8 carrierFrequencyHz.
 */
public final class SatelliteTable extends Table {
  /**
   * Fields are added largest first, and the highest slot first within one size, which keeps
   * padding low. A field equal to its default of 0 is not written.
   */
  public static int createSatelliteTable(FlatBufferBuilder builder, byte usedInFix, int svid, float cn0, float elevation, float azimuth, int systemType, byte hasEphemeris, byte hasAlmanac, float carrierFrequencyHz) {
    // The 9 must match slots 0 to 8.
    builder.startObject(9);
    // Floats and ints are 4 bytes each, so they come first, highest slot first. The three byte
    // flags follow them, which avoids padding between the fields.
    addCarrierFrequencyHz(builder, carrierFrequencyHz);
    addSystemType(builder, systemType);
    addAzimuth(builder, azimuth);
    addElevation(builder, elevation);
    addCn0(builder, cn0);
    addSvid(builder, svid);
    // The flags are bytes that hold 0 or 1. A 0, meaning false, is skipped as the default, so a
    // false flag has no field and reads back as 0.
    addHasAlmanac(builder, hasAlmanac);
    addHasEphemeris(builder, hasEphemeris);
    addUsedInFix(builder, usedInFix);
    return builder.endObject();
  }
  public static void addUsedInFix(FlatBufferBuilder builder, byte usedInFix) { builder.addByte(0, usedInFix, 0); }
  public static void addSvid(FlatBufferBuilder builder, int svid) { builder.addInt(1, svid, 0); }
  public static void addCn0(FlatBufferBuilder builder, float cn0) { builder.addFloat(2, cn0, 0.0); }
  public static void addElevation(FlatBufferBuilder builder, float elevation) { builder.addFloat(3, elevation, 0.0); }
  public static void addAzimuth(FlatBufferBuilder builder, float azimuth) { builder.addFloat(4, azimuth, 0.0); }
  public static void addSystemType(FlatBufferBuilder builder, int systemType) { builder.addInt(5, systemType, 0); }
  public static void addHasEphemeris(FlatBufferBuilder builder, byte hasEphemeris) { builder.addByte(6, hasEphemeris, 0); }
  public static void addHasAlmanac(FlatBufferBuilder builder, byte hasAlmanac) { builder.addByte(7, hasAlmanac, 0); }
  public static void addCarrierFrequencyHz(FlatBufferBuilder builder, float carrierFrequencyHz) { builder.addFloat(8, carrierFrequencyHz, 0.0); }
}
