package com.elrinex.ygjy.utils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The countdown of the "send SMS code" button. While it runs the button is disabled, shows
 * "<n>s后重新获取" and takes the color colorRes; at the end it gets its own text, color and
 * enabled state back.
 */
public class TimeCountUtil extends CountDownTimer {
    private final TextView mButton;
    private final int mCountingColor;
    private final CharSequence mOriginalText;
    private final ColorStateList mOriginalColors;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView button, int colorRes) {
        super(millisInFuture, countDownInterval);
        mButton = button;
        mCountingColor = ContextCompat.getColor(activity, colorRes);
        mOriginalText = button.getText();
        mOriginalColors = button.getTextColors();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        mButton.setClickable(false);
        mButton.setTextColor(mCountingColor);
        // Rounded up, so a 60000 ms countdown starts at 60s.
        mButton.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mButton.setText(mOriginalText);
        mButton.setTextColor(mOriginalColors);
        mButton.setClickable(true);
        mButton.setEnabled(true);
    }
}
