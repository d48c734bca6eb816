package com.elrinex.ygjy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. Writes are committed at once, because
 * some callers end the process right after writing.
 */
public class SharedUtil {
    private static final String FILE_NAME = "ygjy_config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored text, or "" when the key is absent.
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).commit();
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).commit();
    }

    public static void clearAll(Context context) {
        getSp(context).edit().clear().commit();
    }
}
