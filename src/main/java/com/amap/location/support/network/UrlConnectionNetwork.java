/*
 * get runs a request on the caller's thread, and post runs the same work on the ThreadUtils pool
 * and passes the result to the callback there. Both go through execute, which sends the headers
 * and an optional body. It then either buffers the answer and closes the connection, or returns a
 * stream that disconnects when it is closed. An IOException is logged and becomes a null response.
 */
package com.amap.location.support.network;

import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.IOUtils;
import com.amap.location.support.util.ThreadUtils;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * {@link INetwork} over {@link HttpURLConnection}.
 */
public class UrlConnectionNetwork implements INetwork {
    private static final String TAG = "UrlConnectionNetwork";

    @Override
    public HttpResponse get(HttpRequest request) {
        return execute("GET", request);
    }

    @Override
    public void post(final HttpRequest request, final ICallback callback) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(execute("POST", request), request);
            }
        });
    }

    private HttpResponse execute(String method, HttpRequest request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setRequestMethod(method);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
            }
            HttpResponse response = new HttpResponse();
            response.statusCode = connection.getResponseCode();
            // Statuses of 400 and above read from the error stream, which can be null when the
            // server sent no body, so in is checked before use.
            InputStream in = response.statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (request.returnBytes) {
                byte[] body = in == null ? null : IOUtils.readBytes(in);
                // An empty body is stored as null, so callers need to test for null only.
                response.body = body == null || body.length == 0 ? null : body;
                IOUtils.closeQuietly(in);
                // In buffered mode the stream is closed and the connection dropped here, so the
                // response holds no open resources.
                connection.disconnect();
            } else if (in != null) {
                final HttpURLConnection open = connection;
                // In stream mode the connection stays open, and closing response.stream is what
                // disconnects it, so the caller must close that stream.
                response.stream = new FilterInputStream(in) {
                    @Override
                    public void close() throws IOException {
                        super.close();
                        open.disconnect();
                    }
                };
            }
            return response;
        } catch (IOException e) {
            ALLog.e(TAG, e);
            if (connection != null) {
                connection.disconnect();
            }
            return null;
        }
    }
}
