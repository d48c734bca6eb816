/*
 * Shows a phone number with a call button and a cancel button. Call passes that same number to
 * ToolUtils.callPhone and leaves the popup open. Cancel only dismisses.
 */
package com.elrinex.ygjy.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.ToolUtils;

import razerdp.basepopup.BasePopupWindow;

public class LxkfPopup extends BasePopupWindow {

    Context mContext;
    TextView tv_lxkf_phone, tv_lxkf_quxiao, tv_lxkf_call;
    String phone;

    public LxkfPopup(Context context, String phone) {
        super(context);
        setContentView(R.layout.layout_lxkf_popup);
        mContext = context;
        this.phone = phone;
        initView();
    }

    private void initView() {
        tv_lxkf_phone = findViewById(R.id.tv_lxkf_phone);
        tv_lxkf_call = findViewById(R.id.tv_lxkf_call);
        tv_lxkf_quxiao = findViewById(R.id.tv_lxkf_quxiao);

        tv_lxkf_phone.setText(phone);

        tv_lxkf_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolUtils.callPhone(mContext, phone);
            }
        });

        tv_lxkf_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
