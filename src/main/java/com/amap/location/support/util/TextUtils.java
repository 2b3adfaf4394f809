/*
 * True for null or zero-length text; text made only of whitespace counts as non-empty.
 */
package com.amap.location.support.util;

public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
