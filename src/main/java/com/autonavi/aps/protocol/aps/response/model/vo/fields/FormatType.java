/*
 * Maps a requested response format name to one of four formats, falling back to XML for anything
 * unrecognised.
 */
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

/**
 * 期望返回的格式类型，支持BIN，JSON，XML，PB
 */
public enum  FormatType {
    BIN("bin"),JSON("json"),XML("xml"),PB("pb");
    
    private String code=null;
    
    FormatType(String code) {
        this.code = code;
    }
    
    
    public static FormatType fromString(String formatTypeStr) {
        
        if (formatTypeStr == null) {
            return XML;
        }
        // Matching is exact after trimming, so " json " gives JSON, but "JSON" or "" give XML.
        formatTypeStr = formatTypeStr.trim();
        
        // 不是json、bin、pb时，就是xml
        if ("json".equals(formatTypeStr)){
            return JSON;
        } else if ("bin".equals(formatTypeStr)) {
            return BIN;
        } else if ("pb".equals(formatTypeStr)){
            return PB;
        }
        
        return XML;
    }

    public String getCode() {
        return code;
    }
    
    @Override
    public String toString() {
        // Returns the lowercase code, for example "pb", not the constant name.
        return code;
    }

}
