/*
 * Keeps one SharedPreferences file in a static field and exposes typed get and put calls on it
 * through a singleton. init must run before any get or put, otherwise sp is null and they throw
 * NullPointerException. Calling init again switches every caller to the newly named file.
 */
package com.lanrotia.ownersideproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装，App 启动时 init
 */
public class SPUtil {
    private static final SPUtil instance = new SPUtil();
    private static SharedPreferences sp;

    private SPUtil() {
    }

    public static void init(Context context, String name, int mode) {
        sp = context.getSharedPreferences(name, mode);
    }

    public static SPUtil getInstance() {
        return instance;
    }

    public void putString(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the value.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long def) {
        return sp.getLong(key, def);
    }
}
