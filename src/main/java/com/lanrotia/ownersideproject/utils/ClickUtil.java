/*
 * Two static rate limiters shared by every caller, one with a one-second window and one with five
 * seconds, each tracking its own last accepted time.
 */
package com.lanrotia.ownersideproject.utils;

/**
 * 防止连续点击
 */
public class ClickUtil {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static final int MACK_CLICK_DELAY_TIME = 5000;
    private static long lastClickTime;
    private static long lastMackClickTime;

    /**
     * 距上次有效点击超过 1 秒返回 true (允许点击)
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Rejected taps leave lastClickTime unchanged, so taps at 0, 600 and 1100 ms return true,
        // false, true. The first call is accepted because the time starts at 0.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * 距上次有效点击超过 5 秒返回 true
     */
    public static boolean isMackClick() {
        long now = System.currentTimeMillis();
        // Same rule, using the 5000 ms window and its own timestamp.
        if (now - lastMackClickTime >= MACK_CLICK_DELAY_TIME) {
            lastMackClickTime = now;
            return true;
        }
        return false;
    }
}
