// Stand-in for the JPush client SDK (cn.jpush, push service: not available here): no push
// connection; the alias is only kept in memory.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private static boolean sDebugMode;
    private static boolean sInitialized;
    private static String sAlias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        sInitialized = true;
    }

    /** Binds this device to the alias (sequence identifies the call in the real service). */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }
}
