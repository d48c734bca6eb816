// Stand-in for the ToastUtils library (com.hjq.toast, not served by any registry): shows a plain
// android.widget.Toast with the application context.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    private static Context sContext;

    private ToastUtils() {
    }

    /** Called once from MyApplication.onCreate. */
    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    /** Shows the text as a short toast. Callers are on the main thread. */
    public static void show(CharSequence text) {
        if (sContext == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }
}
