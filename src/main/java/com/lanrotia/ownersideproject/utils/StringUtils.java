/*
 * Treats null, blank text and the word "null" in any case and with surrounding spaces, such as "
 * NULL ", as empty.
 */
package com.lanrotia.ownersideproject.utils;

/**
 * 字符串判空: null、空白串和 "null" 都算空
 */
public class StringUtils {

    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }
}
