/*
 * Each tag becomes a java.util.logging logger name, so messages go to that tag's own logger.
 */
package com.amap.location.support.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The library's log, written through java.util.logging under the tag's name.
 */
public final class ALLog {

    private ALLog() {
    }

    public static void i(String tag, String msg) {
        Logger.getLogger(tag).info(msg);
    }

    public static void e(String tag, String msg) {
        Logger.getLogger(tag).severe(msg);
    }

    public static void e(String tag, Throwable throwable) {
        // The message is the throwable's toString, or "null" for a null throwable.
        Logger.getLogger(tag).log(Level.SEVERE, String.valueOf(throwable), throwable);
    }
}
