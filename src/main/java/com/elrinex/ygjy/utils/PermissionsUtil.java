package com.elrinex.ygjy.utils;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

/**
 * Runtime permission requests.
 */
public class PermissionsUtil {

    /**
     * Requests all the permissions at once; the callback gets the outcome.
     */
    public static void multiplePermission(Activity activity, String[] permissions, OnPermissionCallback callback) {
        XXPermissions.with(activity)
                .permission(permissions)
                .request(callback);
    }
}
