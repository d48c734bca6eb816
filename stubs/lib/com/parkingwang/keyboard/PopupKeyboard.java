// Stand-in for the plate keyboard library (com.parkingwang.keyboard, not served by any registry):
// the keyboard attached to an InputView. Nothing is drawn: it opens when the InputView is tapped
// (or performFirstFieldView is called), and typing goes through getController().
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;

public class PopupKeyboard {

    private final KeyboardEngine mKeyboardEngine = new KeyboardEngine();
    private KeyboardInputController mController;
    private boolean mShown;

    public PopupKeyboard(Context context) {
    }

    /** A tap on the input view opens the keyboard. */
    public void attach(InputView inputView, Activity activity) {
        mController = new KeyboardInputController(inputView);
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShown = true;
            }
        });
    }

    public KeyboardEngine getKeyboardEngine() {
        return mKeyboardEngine;
    }

    public KeyboardInputController getController() {
        return mController;
    }

    public boolean isShown() {
        return mShown;
    }

    public void dismiss(Activity activity) {
        mShown = false;
    }
}
