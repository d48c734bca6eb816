// Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served by any registry):
// lets the app wire up its own picker layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
