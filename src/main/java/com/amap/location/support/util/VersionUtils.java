/*
 * Returns a fixed support-library version string that is not computed at runtime.
 */
package com.amap.location.support.util;

public class VersionUtils {

    /**
     * 获取支持库版本号
     *
     * @return 版本号
     */
    public static String getSupportLibVersion() {
        return "15.20.20251021210847";
    }
}
