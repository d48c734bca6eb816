package com.elrinex.ygjy.utils;

/**
 * Drops repeated taps.
 */
public class IsFastClick {
    private static long lastClickTime;

    /**
     * True when the tap is allowed: at least intervalMs have passed since the last allowed tap.
     */
    public static synchronized boolean fastClick(int intervalMs) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= intervalMs) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
