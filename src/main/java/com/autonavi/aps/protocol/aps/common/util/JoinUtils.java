/*
 * Joins array elements or list strings with a separator. A null array or list gives "", a null
 * separator counts as "", and each null element becomes "".
 */
package com.autonavi.aps.protocol.aps.common.util;

import java.util.List;

/**
 * 字符串拼接
 *
 *
 */
public class JoinUtils {


    /**
     * 字符串拼接
     */
    public static String join(Object[] array, String separator) {
        if (array == null)
            return "";
        if (separator == null)
            separator = "";
        StringBuilder buf = new StringBuilder();
        if (array.length > 0)
            buf.append(array[0] == null ? "" : array[0]);
        for (int i = 1; i < array.length; i++) {
            String TA = array[i] == null ? "" : array[i].toString();
            buf.append(separator).append(TA);
        }
        return buf.toString();
    }

    public static String join(List<String> list, String separator) {
        if (list == null)
            return "";
        if (separator == null)
            separator = "";
        StringBuilder buf = new StringBuilder();
        if (list.size() > 0)
            buf.append(list.get(0) == null ? "" : list.get(0));
        for (int i = 1; i < list.size(); i++) {
            String TA = list.get(i) == null ? "" : list.get(i);
            buf.append(separator).append(TA);
        }
        return buf.toString();
    }

}
