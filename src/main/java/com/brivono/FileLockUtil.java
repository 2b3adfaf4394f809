/*
 * Writes one record, a key and a value joined by a separator, into a file under the app's cache
 * directory. It holds an exclusive channel lock while writing, and if another process already
 * holds that lock the write is skipped. The directory name, file name and separator are decoded
 * once through CodecUtil when the class loads. The method is synchronized on the class, and every
 * failure is swallowed, so callers get no signal whether the write happened.
 */
package com.brivono;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class FileLockUtil {
    public static final String DIR_NAME = CodecUtil.decode("SYmFja3Vwcw");
    public static final String FILE_NAME = CodecUtil.decode("SLmFkaXU");
    public static final String FIELD_SEPARATOR = CodecUtil.decode("JIw");

    /**
     * Prefers the external cache directory and falls back to the internal one; if neither
     * resolves, or looking them up throws, it returns without writing anything.
     */
    public static synchronized void writeLockFile(Context context, String key, String value) {
        File cacheDir = null;
        String absolutePath;
        try {
            // getExternalCacheDir exists only from API level 8, so older devices go straight to
            // the internal cache directory.
            if (Build.VERSION.SDK_INT >= 8) {
                cacheDir = context.getExternalCacheDir();
            }
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
            absolutePath = cacheDir != null ? cacheDir.getAbsolutePath() : null;
        } catch (Exception e) {
            absolutePath = null;
        }
        if (TextUtils.isEmpty(absolutePath)) {
            return;
        }
        // The file holds only this one key and value; each call replaces the previous record
        // rather than appending to it.
        String content = key + FIELD_SEPARATOR + value;
        File dir = new File(absolutePath + File.separator + DIR_NAME);
        File lockFile = new File(dir, FILE_NAME);
        FileLock fileLock = null;
        FileChannel channel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            // mkdirs runs when the directory is missing, and is a no-op when it already exists as
            // a directory; if the path exists as a plain file it is skipped, and the later file
            // creation throws into the catch below.
            if (!dir.exists() || dir.isDirectory()) {
                dir.mkdirs();
            }
            lockFile.createNewFile();
            // "rws" writes content and metadata synchronously. Existing bytes past the new
            // content's length are truncated.
            randomAccessFile = new RandomAccessFile(lockFile, "rws");
            channel = randomAccessFile.getChannel();
            // tryLock does not block: it returns null when another process holds the lock, and in
            // that case the file keeps its old content.
            fileLock = channel.tryLock();
            if (fileLock != null) {
                channel.write(ByteBuffer.wrap(content.getBytes("UTF-8")));
                // Truncating at the position just after the written bytes drops the tail of a
                // longer earlier record.
                channel.truncate(channel.position());
            }
        } catch (Throwable th) {
        } finally {
            // The lock is released before the channel is closed, and each close step ignores its
            // own IOException so the remaining ones still run.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException e) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }
            closeQuietly(randomAccessFile);
        }
    }

    /**
     * Closes the given stream and ignores both null and any error thrown while closing.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
            }
        }
    }
}
