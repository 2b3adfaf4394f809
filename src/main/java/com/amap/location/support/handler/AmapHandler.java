package com.amap.location.support.handler;

import com.amap.location.support.log.ALLog;

/**
 * Posts tasks to its looper's thread. A task that throws is handed to the callback, or logged when
 * there is none, and the looper goes on with the next task.
 */
public class AmapHandler {
    private static final String TAG = "AmapHandler";
    private final AmapLooper mLooper;
    private final Callback mCallback;

    public interface Callback {
        void onError(Throwable throwable);
    }

    /**
     * Package-private, so handlers are made only inside this package, bound to a looper.
     */
    AmapHandler(AmapLooper looper, Callback callback) {
        this.mLooper = looper;
        this.mCallback = callback;
    }

    /**
     * The return value is whatever enqueue reports for the wrapped task.
     */
    public boolean post(final Runnable runnable) {
        return mLooper.enqueue(new Runnable() {
            @Override
            public void run() {
                // Throwable is caught, including Errors, so a failing task never reaches the
                // looper and the next task still runs.
                try {
                    runnable.run();
                } catch (Throwable e) {
                    // With no callback the error is only logged and then dropped.
                    if (mCallback != null) {
                        mCallback.onError(e);
                    } else {
                        ALLog.e(TAG, e);
                    }
                }
            }
        });
    }
}
