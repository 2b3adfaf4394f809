/*
 * Packs four boolean options into the low four bits of a short, with one bit per setter; flag 2 is
 * stored inverted, so its bit is set when the option is false.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

public class BitFlags {

  private short bits = 0;

  public void setFlag1(boolean value) {
    if(value) {
      this.bits |= 1;
    } else {
      // The short is widened to int for the AND and then narrowed back, so only bit 0 is cleared
      // and every other bit is kept.
      this.bits &= 0xFFFE;
    }
  }

  // 此位取反：value 为 false 时置位
  public void setFlag2(boolean value) {
    if(!value) {
      this.bits |= (1 << 1);
    } else {
      this.bits &= 0xFFFD;
    }
  }

  public void setFlag3(boolean value) {
    if(value) {
      this.bits |= (1 << 2);
    } else {
      this.bits &= 0xFFFB;
    }
  }

  public void setFlag4(boolean value) {
    if(value) {
      this.bits |= (1 << 3);
    } else {
      this.bits &= 0xFFF7;
    }
  }

  public short getBits() {
    return bits;
  }

  @Override
  public String toString() {
    // Prints the short in decimal: starting from 0, setFlag1(true) and setFlag3(true) give 1 + 4 =
    // 5.
    return String.valueOf(bits);
  }
}
