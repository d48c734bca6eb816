package com.elrinex.ygjy.utils;

import android.view.View;

/**
 * findViewById helper.
 */
public class ViewFindUtils {

    public static <T extends View> T find(View view, int id) {
        // The result is cast to whatever view type the caller assigns.
        return view.findViewById(id);
    }
}
