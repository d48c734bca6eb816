// Stand-in for the JCore SDK of JPush (cn.jiguang, push service: not available here): keeps the
// user's consent to data collection.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private static boolean sAuth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }
}
