package com.amap.location.support.network;

public interface INetwork {

    /**
     * Sends the request and waits for the answer. Returns null when no answer came; a status of
     * 400 or above still returns a response with its status code. An answer without a body has
     * a null {@code body}.
     */
    HttpResponse get(HttpRequest request);

    /**
     * Sends the request in the background and calls back exactly once, with a null response when
     * no answer came.
     */
    void post(HttpRequest request, ICallback callback);

    /**
     * Receives the same request that was passed to post, so one callback can tell several requests
     * apart.
     */
    interface ICallback {
        void onResponse(HttpResponse response, HttpRequest request);
    }
}
