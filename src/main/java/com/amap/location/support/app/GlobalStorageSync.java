/*
 * Stores strings in the user Preferences tree under one fixed node that every caller shares.
 */
package com.amap.location.support.app;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * A persistent key-value store; each write is flushed before it returns.
 */
public final class GlobalStorageSync {
    private static final Preferences PREFS = Preferences.userRoot().node("com/amap/location/support");

    private GlobalStorageSync() {
    }

    /**
     * Returns def when the key has no stored value.
     */
    public static String getString(String key, String def) {
        return PREFS.get(key, def);
    }

    public static void putString(String key, String value) {
        PREFS.put(key, value);
        try {
            PREFS.flush();
        } catch (BackingStoreException e) {
            // A backing-store failure is rethrown unchecked, so callers need no catch clause but
            // still see the write fail.
            throw new IllegalStateException(e);
        }
    }
}
