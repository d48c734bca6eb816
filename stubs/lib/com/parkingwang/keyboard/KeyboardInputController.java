// Stand-in for the plate keyboard library (com.parkingwang.keyboard, not served by any registry):
// types into the InputView and tells the listeners. The keys are not drawn; input(String) and
// deleteLast() are what a key press (or a test) calls.
package com.parkingwang.keyboard;

import android.view.View;
import android.widget.Button;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {

    /** A control that switches between normal and new-energy plates. */
    public interface LockTypeProxy {
        void onNumberTypeChanged(boolean isNewEnergyType);

        void setOnClickListener(View.OnClickListener listener);
    }

    /** A LockTypeProxy over a Button: a click on the button switches the plate type. */
    public static class ButtonProxyImpl implements LockTypeProxy {
        private final Button mButton;

        public ButtonProxyImpl(Button button) {
            mButton = button;
        }

        @Override
        public void onNumberTypeChanged(boolean isNewEnergyType) {
            mButton.setSelected(isNewEnergyType);
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            mButton.setOnClickListener(listener);
        }
    }

    private final InputView mInputView;
    private final List<OnInputChangedListener> mListeners = new ArrayList<>();
    private LockTypeProxy mLockTypeProxy;
    private boolean mSwitchVerify;
    private boolean mDebugEnabled;

    KeyboardInputController(InputView inputView) {
        mInputView = inputView;
    }

    public KeyboardInputController setSwitchVerify(boolean switchVerify) {
        mSwitchVerify = switchVerify;
        return this;
    }

    public KeyboardInputController setDebugEnabled(boolean debugEnabled) {
        mDebugEnabled = debugEnabled;
        return this;
    }

    public KeyboardInputController bindLockTypeProxy(LockTypeProxy proxy) {
        mLockTypeProxy = proxy;
        proxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleNumberType();
            }
        });
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        mListeners.add(listener);
        return this;
    }

    /** Switches between a normal (7) and a new-energy (8) plate. */
    public void toggleNumberType() {
        boolean newEnergy = !mInputView.isNewEnergyType();
        mInputView.setNewEnergyType(newEnergy);
        if (mLockTypeProxy != null) {
            mLockTypeProxy.onNumberTypeChanged(newEnergy);
        }
        notifyChanged(false);
    }

    /** Types the characters (as key presses would); characters past the plate length are dropped. */
    public void input(String text) {
        String before = mInputView.getNumber();
        mInputView.setNumber(before + text);
        if (!mInputView.getNumber().equals(before)) {
            notifyChanged(true);
        }
    }

    /** Deletes the last character, if any. */
    public void deleteLast() {
        String number = mInputView.getNumber();
        if (number.length() > 0) {
            mInputView.setNumber(number.substring(0, number.length() - 1));
            notifyChanged(false);
        }
    }

    private void notifyChanged(boolean typed) {
        String number = mInputView.getNumber();
        boolean completed = mInputView.isCompleted();
        for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onChanged(number, completed);
        }
        if (typed && completed) {
            for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
                listener.onCompleted(number, false);
            }
        }
    }
}
