/*
 * Static double-press detector: returns true only when a second call comes within two seconds of
 * the previous one.
 */
package com.lanrotia.ownersideproject.utils;

/**
 * 两秒内连按两次返回键退出
 */
public class ExitUtils {
    private static final int EXIT_TIME = 2000;
    private static long lastBackTime;

    public static boolean exitBy2Click() {
        long now = System.currentTimeMillis();
        if (now - lastBackTime < EXIT_TIME) {
            // Reset to 0, so a third quick press counts as a first press again.
            lastBackTime = 0;
            return true;
        }
        lastBackTime = now;
        return false;
    }
}
