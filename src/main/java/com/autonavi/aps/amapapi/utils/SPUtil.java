package com.autonavi.aps.amapapi.utils;

import android.content.Context;

public final class SPUtil {

    private SPUtil() {
    }

    /** A long from the named shared preferences; def when absent or unreadable. */
    public static long getPrefsLong(Context context, String file, String key, long def) {
        try {
            return context.getSharedPreferences(file, Context.MODE_PRIVATE).getLong(key, def);
        } catch (Throwable e) {
            return def;
        }
    }
}
