package com.amap.location.support.network;

import com.amap.location.support.header.HeaderConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
    public String url;
    /**
     * Null sends no body; an empty array still sends one of length zero.
     */
    public byte[] body;
    /**
     * True to read the whole body into {@link HttpResponse#body}; false to get the open
     * {@link HttpResponse#stream} instead.
     */
    public boolean returnBytes = true;
    /**
     * Kept in insertion order; a repeated name replaces the value in place.
     */
    public final Map<String, String> headers = new LinkedHashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addProductHeader() {
        if (HeaderConfig.getProductName() != null) {
            addHeader("productName", HeaderConfig.getProductName());
        }
        if (HeaderConfig.getProductVersion() != null) {
            addHeader("productVer", HeaderConfig.getProductVersion());
        }
    }
}
