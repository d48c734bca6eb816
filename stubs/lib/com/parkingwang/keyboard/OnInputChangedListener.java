// Stand-in for the plate keyboard library (com.parkingwang.keyboard, not served by any registry):
// the listener for changes of the typed plate number.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {

    /** After every change; isCompleted is true when the plate has its full length. */
    void onChanged(String number, boolean isCompleted);

    /** When typing reaches the full length. */
    void onCompleted(String number, boolean isAutoCompleted);
}
