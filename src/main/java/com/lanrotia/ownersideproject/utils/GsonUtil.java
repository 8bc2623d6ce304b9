/*
 * Parses JSON into a class with one shared Gson; on a parse error it prints the stack trace and
 * returns null.
 */
package com.lanrotia.ownersideproject.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    /**
     * 解析 json，解析失败返回 null
     */
    public static <T> T getBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
