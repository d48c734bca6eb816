// Stand-in for the plate keyboard library (com.parkingwang.keyboard, not served by any registry):
// the plate number field. It holds up to 7 characters (8 for a new-energy plate) and shows them in
// a TextView of its own. KeyboardInputController types into it.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {

    private static final int NORMAL_LENGTH = 7;
    private static final int NEW_ENERGY_LENGTH = 8;

    private final TextView mFieldView;
    private String mNumber = "";
    private boolean mNewEnergyType;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFieldView = new TextView(context);
        mFieldView.setGravity(Gravity.CENTER);
        mFieldView.setFocusable(true);
        mFieldView.setFocusableInTouchMode(true);
        addView(mFieldView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getNumber() {
        return mNumber;
    }

    /** True when the plate has 7 characters (8 for a new-energy plate). */
    public boolean isCompleted() {
        return mNumber.length() == getMaxLength();
    }

    /** Focuses the first field and taps the view (which opens an attached PopupKeyboard). */
    public void performFirstFieldView() {
        mFieldView.requestFocus();
        performClick();
    }

    public boolean isNewEnergyType() {
        return mNewEnergyType;
    }

    /** Switches between 7 and 8 characters; a number too long for the new length is cut. */
    public void setNewEnergyType(boolean newEnergyType) {
        mNewEnergyType = newEnergyType;
        setNumber(mNumber);
    }

    /** Sets the number (cut to the plate length) and shows it. */
    public void setNumber(String number) {
        String value = number == null ? "" : number;
        if (value.length() > getMaxLength()) {
            value = value.substring(0, getMaxLength());
        }
        mNumber = value;
        mFieldView.setText(value);
    }

    public int getMaxLength() {
        return mNewEnergyType ? NEW_ENERGY_LENGTH : NORMAL_LENGTH;
    }
}
