/*
 * Shows a titled prompt with a cancel button and an ok button. Cancel always dismisses, and when
 * Xfc(1) has been called it first stores true under "permissions_status" through SharedUtil. Ok
 * does nothing until setTipsOk wires it to dismiss and then run the caller's listener. setNewLay
 * only recolours the two buttons.
 */
package com.elrinex.ygjy.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.SharedUtil;

import razerdp.basepopup.BasePopupWindow;

public class TipsPopup extends BasePopupWindow {

    TextView tv_tips_out;
    TextView tv_tips_wait;
    TextView tv_tips_title;
    // When 1, pressing the cancel button stores the "permissions_status" flag
    int xfc = 0;

    Context mContext;

    public TipsPopup(Context context) {
        super(context);
        setContentView(R.layout.layout_tips_popup);
        mContext = context;
        initView();
    }

    private void initView() {
        tv_tips_title = findViewById(R.id.tv_tips_title);
        tv_tips_out = findViewById(R.id.tv_tips_out);
        tv_tips_wait = findViewById(R.id.tv_tips_wait);

        tv_tips_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xfc == 1) {
                    SharedUtil.putBoolean(mContext, "permissions_status", true);
                }
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        tv_tips_title.setText(title);
    }

    /**
     * The listener is called without a null check, after the popup closes, so pass a non-null one.
     * Calling this again replaces the ok button's handler.
     */
    public void setTipsOk(String cancle, String ok, View.OnClickListener listener) {
        tv_tips_out.setText(cancle);
        tv_tips_wait.setText(ok);
        tv_tips_wait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        });
    }

    public void setNewLay() {
        tv_tips_out.setTextColor(mContext.getResources().getColor(R.color.color_999));
        tv_tips_wait.setTextColor(mContext.getResources().getColor(R.color.app_color));
    }

    /**
     * Only the value 1 enables the flag write on cancel. The default 0, or any other value, leaves
     * cancel as a plain dismiss.
     */
    public void Xfc(int xfc) {
        this.xfc = xfc;
    }
}
