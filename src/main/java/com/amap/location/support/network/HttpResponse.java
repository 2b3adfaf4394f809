/*
 * The status code plus either the read body or an open stream.
 */
package com.amap.location.support.network;

import java.io.InputStream;

public class HttpResponse {
    public int statusCode;
    public byte[] body;
    public InputStream stream;
}
