package com.elrinex.ygjy.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version, from the PackageManager.
 */
public final class APKVersionCodeUtils {

    private APKVersionCodeUtils() {
    }

    /**
     * The version code, or 0 when it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The version name, e.g. "1.2.0", or "" when it cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
