/*
 * Names the language for reverse geocoding by a short code, and parsing falls back to Chinese for
 * anything it does not recognise.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

/**
 * 逆地址反查语言
 */
public enum RgeoLanguage {

  CHINESE("zh"),
  ENGLISH("en"),

  ;

  private String code = null;

  RgeoLanguage(String code) {
    this.code = code;
  }

  public static RgeoLanguage fromString(String code) {

    if (code == null) {
      return CHINESE;
    }

    // Trims and lowercases before comparing, so " EN " yields ENGLISH, while empty or any other
    // text yields CHINESE.
    code = code.trim().toLowerCase();
    if (ENGLISH.code.equals(code)) {
      return ENGLISH;
    } else {
      return CHINESE;
    }
  }

  public String getStr() {
    return code;
  }

  public void setStr(String code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return code;
  }

}
