/*
 * Runs HTTP GET requests on a background thread through ThreadUtils.execute and reports each
 * outcome to a callback as one of the STATUS_ codes plus the HTTP status. downLoad copies the
 * response body into a file at the given path and skips the request when a file already exists
 * there. It holds one lock per instance, so downloads through the same instance run one after
 * another. readOnlineFile reads the body into a string and takes no lock. Both clear returnBytes
 * on the request before sending, so the body arrives as a stream. Cancellation is a volatile flag
 * on the callback that is checked once, before the request is sent.
 */
package com.amap.location.support.network;

import com.amap.location.support.AmapContext;
import com.amap.location.support.util.IOUtils;
import com.amap.location.support.util.ThreadUtils;

import java.io.File;
import java.io.InputStream;

public class FileDownLoader {

    /**
     * Outcome codes passed as the first argument of onFinish: 1 and 2 mean success, 3 and above
     * mean failure.
     */
    public static final int STATUS_SUCCESS_PERFECT = 1;
    public static final int STATUS_SUCCESS_FILE_EXIST = 2;
    public static final int STATUS_FAILED_CANCEL = 3;
    public static final int STATUS_FAILED_NO_RESPONSE = 4;
    public static final int STATUS_FAILED_NO_INPUTSTREAM = 5;
    public static final int STATUS_FAILED_NETWORK = 6;
    public static final int STATUS_FAILED_EXCEPTION = 7;
    public static final int STATUS_FAILED = 8;

    /**
     * 锁
     */
    final Object mFileLock = new Object();

    /**
     * 被外面调用的方法，异步执行
     */
    public void downLoad(final HttpRequest request,
            final String tempSaveFilePath,
            final DownloadCallback callback) {

        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Stays -1 until a response arrives, so the file-exists, cancel and no-response
                // outcomes all report -1 as the HTTP code.
                int statusCode = -1;
                try {
                    //保存文件
                    synchronized (mFileLock) {
                        // Any existing file at the path counts as success and no request is sent,
                        // so a caller that wants a fresh copy must delete the file first.
                        if (new File(tempSaveFilePath).exists()) {
                            callback.onFinish(STATUS_SUCCESS_FILE_EXIST, statusCode, null);
                            return;
                        }

                        // The cancel check comes after the exists test, so a cancelled download
                        // whose file is already on disk still reports success.
                        if (callback.isCanceled()) {
                            cancel(callback);
                            callback.onFinish(STATUS_FAILED_CANCEL, statusCode, null);
                            return;
                        }

                        // Asks the network layer for a stream instead of a byte array, because the
                        // body is copied from resp.stream below.
                        request.returnBytes = false;
                        HttpResponse resp = AmapContext.getNetwork().get(request);
                        if (resp == null) {
                            callback.onFinish(STATUS_FAILED_NO_RESPONSE, statusCode, null);
                            return;
                        }

                        statusCode = resp.statusCode;
                        // Codes of 400 and above fail; any lower code, including 3xx, goes on to
                        // read the stream.
                        if (statusCode >= 400) {
                            callback.onFinish(STATUS_FAILED_NETWORK, statusCode, null);
                            return;
                        }

                        InputStream stream = resp.stream;
                        if (stream == null) {
                            callback.onFinish(STATUS_FAILED_NO_INPUTSTREAM, statusCode, null);
                            return;
                        }

                        // If the write throws, the catch below reports STATUS_FAILED_EXCEPTION
                        // together with the HTTP code already captured, for example 200.
                        IOUtils.writeToFile(stream, tempSaveFilePath);
                        callback.onFinish(STATUS_SUCCESS_PERFECT, statusCode, null);
                    }
                } catch (Throwable e) {
                    // This also catches a throw from the callback's own onFinish inside the try,
                    // and in that case onFinish is called a second time with
                    // STATUS_FAILED_EXCEPTION.
                    callback.onFinish(STATUS_FAILED_EXCEPTION, statusCode, e);
                }
            }
        });
    }

    /**
     * 读取线上文件的回调类
     */
    public abstract static class ReadOnlineFileCallback {
        /**
         * Volatile, so a flag set on another thread is seen by the worker thread when it checks.
         */
        private volatile boolean mCanceled = false;

        private void cancel() {
            mCanceled = true;
        }

        private boolean isCanceled() {
            return mCanceled;
        }

        public abstract void onFinish(int statusCode, int httpStatusCode,
                String data, Throwable throwable);
    }

    /**
     * 文件下载回调
     */
    public abstract static class DownloadCallback {

        private volatile boolean mCanceled = false;

        private void cancel() {
            mCanceled = true;
        }

        /**
         * Package-private and final, so only code in this package reads the flag and subclasses
         * cannot override the check.
         */
        final boolean isCanceled() {
            return mCanceled;
        }

        /**
         * The second argument is the HTTP status code, or -1 when no response was obtained.
         */
        public abstract void onFinish(int statusCode, int httpStatusCode, Throwable throwable);
    }

    public abstract static class OSSCompletedCallback extends DownloadCallback {

        public abstract void onFinish(int statusCode, int httpStatusCode, String data,
                Throwable throwable);
    }

    /**
     * 读取在线配置文件
     *
     * @param baseRequest http请求实体
     * @param callback 回调
     */
    public void readOnlineFile(final HttpRequest baseRequest,
            final ReadOnlineFileCallback callback) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Starts at 0 here, not -1, so a cancel or no-response outcome reports 0 as the
                // HTTP code.
                int statusCode = 0;
                String gridConfigContent = "";
                InputStream inputStream = null;
                // Every branch of the try assigns status, so a single onFinish call after the try
                // covers all outcomes that do not throw.
                int status;
                try {
                    if (callback.isCanceled()) {
                        //取消直接返回
                        status = STATUS_FAILED_CANCEL;
                    } else {
                        baseRequest.returnBytes = false;
                        HttpResponse resp = AmapContext.getNetwork().get(baseRequest);
                        if (resp == null) {
                            status = STATUS_FAILED_NO_RESPONSE;
                        } else {
                            statusCode = resp.statusCode;
                            if (statusCode >= 400) {
                                status = STATUS_FAILED_NETWORK;
                            } else {
                                inputStream = resp.stream;
                                if (inputStream == null) {
                                    status = STATUS_FAILED_NO_INPUTSTREAM;
                                } else {
                                    gridConfigContent = IOUtils.readString(inputStream);
                                    status = STATUS_SUCCESS_PERFECT;
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // The content passed here is the empty string, because gridConfigContent is
                    // only changed after readString has returned.
                    IOUtils.closeQuietly(inputStream);
                    callback.onFinish(STATUS_FAILED_EXCEPTION, statusCode, gridConfigContent, e);
                    return;
                }
                // The stream is closed before the callback runs, on the normal path and on the
                // exception path alike.
                IOUtils.closeQuietly(inputStream);
                callback.onFinish(status, statusCode, gridConfigContent, null);
            }
        });
    }

    /**
     * 仅供内部使用
     */
    protected void cancel(DownloadCallback callback) {
        // A null callback is ignored; setting the flag only stops a download that has not yet
        // reached its isCanceled check.
        if (callback != null) {
            callback.cancel();
        }
    }
}
