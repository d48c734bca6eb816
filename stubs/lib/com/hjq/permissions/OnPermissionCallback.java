// Stand-in for the XXPermissions library (com.hjq.permissions, not served by any registry): the
// result callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The granted permissions; all is true when every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions not granted. never is always false here: no system dialog is shown. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
