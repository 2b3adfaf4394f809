/*
 * Serialises a list of historical location contexts as a one-byte count followed by fixed 14-byte
 * records. Each record holds an unsigned 16-bit time delta, longitude and latitude as 32-bit
 * integers scaled by 1e7, an unsigned 16-bit radius, and a 16-bit word that packs the location
 * type, algorithm type and algorithm subtype. toBytes sizes a little-endian buffer with
 * getByteSize and writes each record with writeTo. fromByteBuffer replaces the list contents by
 * reading the count and then the records with readFrom. createFromByteBuffer returns null in place
 * of an empty list.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

import com.autonavi.aps.protocol.aps.common.util.ShortUtils;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class HisLocCtxs extends ArrayList<HisLocCtxs.HisLocCtx> {

  public static HisLocCtxs createFromByteBuffer(ByteBuffer byteBuffer) {
    HisLocCtxs retVal = new HisLocCtxs();
    retVal.fromByteBuffer(byteBuffer);

    if (retVal.size() == 0) {
      // A count of zero, or a count byte that reads as negative, produces no entries and so
      // returns null, which callers must check for.
      return null;
    } else {
      return retVal;
    }
  }

  public byte[] toBytes() {
    ByteBuffer bb = ByteBuffer.allocate(getByteSize());
    // Little-endian order is set only on this internal buffer; the ByteBuffer overload and
    // fromByteBuffer use whatever order the caller's buffer already has.
    bb.order(ByteOrder.LITTLE_ENDIAN);
    this.toBytes(bb);
    return bb.array();
  }

  public void toBytes(ByteBuffer byteBuffer) {

    // The cast keeps only the low eight bits of size().
    byteBuffer.put((byte) this.size());

    for (HisLocCtx ctx : this) {
      ctx.writeTo(byteBuffer);
    }
  }

  public int getByteSize() {
    // Starts at 1 for the count byte; three entries give 1 + 3 × 14 = 43.
    int ret = 1;
    for (HisLocCtx hisLocCtx : this) {
      ret += hisLocCtx.getByteLength();
    }
    return ret;
  }

  public void fromByteBuffer(ByteBuffer byteBuffer) {
    // The count is a signed byte, so raw values 128 to 255 read as negative and the loop adds
    // nothing.
    byte size = byteBuffer.get();

    // Clearing first makes each call replace the existing entries rather than append to them.
    this.clear();

    for (int i = 0; i < size; ++i) {
      HisLocCtx ctx = new HisLocCtx();
      ctx.readFrom(byteBuffer);
      this.add(ctx);
    }
  }

  public static class HisLocCtx {

    private int deltaTime = 0;
    private int lon = 0;
    private int lat = 0;
    private int radius = 0;
    private CtxType type = null;

    private static short pack(int locType, int algType, int algSubType) {
      // From the high bit down, the layout is 3 bits of locType, 7 bits of algType offset by 64,
      // and 6 bits of algSubType; for example (1, 0, 5) gives 8192 + 4096 + 5 = 12293.
      int retVal = ((locType << 13) | ((algType + 64) << 6) | (algSubType));
      return (short) (retVal & 0xFFFF);
    }

    public static short packType(CtxType type) {
      return pack(type.getLocType(), type.getAlgType(), type.getAlgSubType());
    }

    public int getDeltaTime() {
      return deltaTime;
    }

    public void setDeltaTime(int deltaTime) {
      // Values above 0xFFFF are clamped to 0xFFFF, and negative values are ignored so the previous
      // value stays.
      if (deltaTime < 0 || deltaTime > 0xFFFF) {
        if (deltaTime > 0xFFFF) {
          this.deltaTime = 0xFFFF;
          return;
        }
        return;
      }
      this.deltaTime = deltaTime;
    }

    public int getLon() {
      return lon;
    }

    public int getLat() {
      return lat;
    }

    public void setLon(double lon) {
      // Rounds half-up to seven decimal places and then scales to an integer, so 116.39745 becomes
      // 1163974500.
      this.lon = (int) Math.round(BigDecimal.valueOf(lon).setScale(7, BigDecimal.ROUND_HALF_UP)
          .doubleValue() * 1e7);
    }

    public void setLat(double lat) {
      this.lat = (int) Math.round(BigDecimal.valueOf(lat).setScale(7, BigDecimal.ROUND_HALF_UP)
          .doubleValue() * 1e7);
    }

    public int getRadius() {
      return radius;
    }

    public void setRadius(int radius) {
      // Uses the same clamping as setDeltaTime.
      if (radius < 0 || radius > 0xFFFF) {
        if (radius > 0xFFFF) {
          this.radius = 0xFFFF;
          return;
        }
        return;
      }
      this.radius = radius;
    }

    public CtxType getType() {
      return type;
    }

    public void setType(CtxType type) {
      this.type = type;
    }

    public void writeTo(ByteBuffer byteBuffer) {
      // The setters keep deltaTime and radius within 0 to 0xFFFF, so narrowing them to short here
      // is undone by the unsigned read in readFrom; type must be non-null.
      byteBuffer.putShort((short) this.deltaTime);
      byteBuffer.putInt(this.lon);
      byteBuffer.putInt(this.lat);
      byteBuffer.putShort((short) this.radius);
      byteBuffer
          .putShort(pack(this.type.getLocType(), this.type.getAlgType(), this.type.getAlgSubType()));
    }

    public int getByteLength() {
      // Three shorts and two ints, 14 bytes, matching the order of writeTo.
      return 2 + 4 + 4 + 2 + 2;
    }

    public void readFrom(ByteBuffer byteBuffer) {
      this.deltaTime = ShortUtils.toUnsignedShort(byteBuffer.getShort());
      this.lon = byteBuffer.getInt();
      this.lat = byteBuffer.getInt();
      this.radius = ShortUtils.toUnsignedShort(byteBuffer.getShort());
      short locTypeTemp = byteBuffer.getShort();
      // Reverses pack: the mask removes sign-extension bits and algType subtracts the offset of
      // 64, so 12293 decodes to (1, 0, 5).
      int locType = (locTypeTemp >>> 13) & 0x07;
      int algType = ((locTypeTemp >>> 6) & 0x7F) - 64;
      int algSubType = locTypeTemp & 0x3F;
      this.type = new CtxType(locType, algType, algSubType);
    }

    @Override
    public String toString() {
      return "HisLocCtx{" +
          "deltaTime=" + deltaTime +
          ", lon=" + lon +
          ", lat=" + lat +
          ", radius=" + radius +
          ", type=" + type +
          '}';
    }

    public static class CtxType {

      private int locType = 0;  // 位置类型 3 0-7
      private int algType = 63; // 算法类型 7
      private int algSubType = 0;     // 算法子类型 6

      /**
       * Each setter ignores an out-of-range value and keeps the field's default, so new CtxType(9,
       * 0, 0) leaves locType at 0.
       */
      public CtxType(int locType, int algType, int algSubType) {
        setLocType(locType);
        setAlgType(algType);
        setAlgSubType(algSubType);
      }

      public int getLocType() {
        return locType;
      }

      public void setLocType(int locType) {
        if (locType < 0 || locType > 7) {
          return;
        }
        this.locType = locType;
      }

      public int getAlgType() {
        return algType;
      }

      public void setAlgType(int algType) {
        // The range -64 to 63 fills the 7-bit field exactly once pack adds 64.
        if (algType < -64 || algType > 63) {
          return;
        }
        this.algType = algType;
      }

      public int getAlgSubType() {
        return algSubType;
      }

      public void setAlgSubType(int algSubType) {
        if (algSubType < 0 || algSubType > 63) {
          return;
        }
        this.algSubType = algSubType;
      }

      @Override
      public String toString() {
        return "Type{" +
            "locType=" + locType +
            ", algType=" + algType +
            ", algSubType=" + algSubType +
            '}';
      }
    }
  }
}
