// Stand-in for the plate keyboard library (com.parkingwang.keyboard, not served by any registry):
// the keyboard layout settings. The keyboard is not drawn here, so this only keeps the setting.
package com.parkingwang.keyboard.engine;

public class KeyboardEngine {

    private boolean mHideOKKey;

    public void setHideOKKey(boolean hideOKKey) {
        mHideOKKey = hideOKKey;
    }
}
