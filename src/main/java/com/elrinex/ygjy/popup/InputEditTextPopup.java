/*
 * Shows a text-input popup that raises the keyboard on open, stays aligned to the root while the
 * keyboard is up, and closes when the keyboard goes away. Confirm passes the trimmed text to the
 * listener, clears the field and dismisses, while empty text only shows a toast.
 */
package com.elrinex.ygjy.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.KeyboardUtils;

public class InputEditTextPopup extends BasePopupWindow {
    Activity mContext;
    EditText et_input_message;
    Button confrim_btn;

    InputEditTextPopupListener mInputEditTextPopupListener;

    public InputEditTextPopup(Activity context) {
        super(context);
        setContentView(R.layout.liveroom_dialog_input_text);
        mContext = context;
        initView();
    }

    /**
     * Changes the field found in the constructor, so it can be called at any time after
     * construction.
     */
    public void setInputType(int inputType) {
        et_input_message.setInputType(inputType);
    }

    public void setHintText(String hintText) {
        et_input_message.setHint(hintText);
    }

    private void initView() {
        et_input_message = findViewById(R.id.et_input_message);
        confrim_btn = findViewById(R.id.confrim_btn);
        setKeyboardAdaptive(true);
        setAutoShowKeyboard(true);
        setKeyboardAdaptionMode(FLAG_KEYBOARD_ALIGN_TO_ROOT);
        // 键盘收起时关闭弹窗
        setOnKeyboardChangeListener(new KeyboardUtils.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardChange(Rect rect, boolean isPopup) {
                if (!isPopup) {
                    dismiss();
                }
            }
        });
        confrim_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sendMsgContent = et_input_message.getText().toString().trim();
                if (TextUtils.isEmpty(sendMsgContent)) {
                    ToastUtils.show("内容不能为空");
                } else {
                    // With no listener set, confirm does nothing: the text stays and the popup
                    // stays open.
                    if (mInputEditTextPopupListener != null) {
                        // The field is cleared before the callback, with the text already
                        // captured, so a reopened popup starts empty.
                        et_input_message.setText("");
                        mInputEditTextPopupListener.onConfrimClick(sendMsgContent);
                        InputEditTextPopup.this.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Every dismissal, including the one triggered by the keyboard listener, first hides the soft
     * input through the app's KeyboardUtils and then closes the popup.
     */
    @Override
    public void dismiss() {
        com.elrinex.ygjy.utils.KeyboardUtils.hideSoftInput(mContext);
        super.dismiss();
    }

    /**
     * Hides the keyboard through the system InputMethodManager, using the window token of the
     * Activity's decor view, without dismissing the popup.
     */
    public void hideInput() {
        Context context = getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mContext.getWindow().getDecorView().getWindowToken(), 0);
    }

    public void setInputEditTextPopupListener(InputEditTextPopupListener inputEditTextPopupListener) {
        mInputEditTextPopupListener = inputEditTextPopupListener;
    }

    public interface InputEditTextPopupListener {
        void onConfrimClick(String msg);
    }
}
