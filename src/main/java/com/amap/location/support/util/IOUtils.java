/*
 * Stream helpers built on one 8 KB copy loop: readBytes buffers a whole stream in memory,
 * readString decodes that buffer as UTF-8, and writeToFile streams to disk through a temporary
 * file.
 */
package com.amap.location.support.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class IOUtils {

    private IOUtils() {
    }

    /**
     * Writes the stream to a temporary file beside the target and renames it when complete, so a
     * failed transfer leaves no partial file at the path. The stream is closed.
     */
    public static void writeToFile(InputStream in, String path) throws IOException {
        File target = new File(path);
        // getAbsoluteFile gives a bare name such as "a.bin" the working directory as its parent.
        // The mkdirs result is not checked, and a missing directory then shows up as an
        // IOException from FileOutputStream.
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // The temporary name is the path plus ".tmp", for example "/data/x.bin" becomes
        // "/data/x.bin.tmp".
        File temp = new File(path + ".tmp");
        // Declaring in as a resource closes the caller's stream whether the copy succeeds or
        // fails.
        try (InputStream input = in; OutputStream out = new FileOutputStream(temp)) {
            copy(input, out);
        } catch (IOException e) {
            temp.delete();
            throw e;
        }
        // renameTo reports failure by returning false rather than throwing, so the false case is
        // turned into an IOException after the temporary file is removed.
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("rename failed: " + path);
        }
    }

    public static String readString(InputStream in) throws IOException {
        // Does not close in; the caller still owns it.
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    /**
     * Reads until read returns -1; neither stream is flushed or closed here.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
