package com.elrinex.ygjy.utils;

import android.util.Log;

/**
 * The app's debug log.
 */
public class LogMdf {
    private static final String TAG = "ygjy";

    /**
     * Logs at error level; a null message is logged as "null".
     */
    public static void LogE(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }
}
