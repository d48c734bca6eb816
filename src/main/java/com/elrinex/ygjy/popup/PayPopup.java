/*
 * Shows an amount to pay, two payment options (zfb and wx), an optional phone field, and cancel
 * and pay buttons. Tapping an option sets type and swaps the two icons so only the tapped one
 * shows the selected image. Pay checks any entered phone, hands type to the listener, then
 * dismisses. Outside touches and the back key are disabled, so only cancel or a successful pay
 * closes it. The caller reads the phone through getPhone.
 */
package com.elrinex.ygjy.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.ToolUtils;

import razerdp.basepopup.BasePopupWindow;

public class PayPopup extends BasePopupWindow implements View.OnClickListener {
    TextView tv_cancel_pay;
    TextView tv_pay_num;
    TextView tv_pay;

    LinearLayout ll_pay_zfb;
    LinearLayout ll_pay_wx;

    ImageView iv_pay_zfb;
    ImageView iv_pay_wx;
    // Selected payment method: 1 = zfb, 2 = wx
    int type = 1;
    /**
     * Shown after a ￥ sign, so "12.5" displays as "￥12.5".
     */
    String payNum;
    EditText edit_pay_phone;

    public interface PayPopupListener {
        void okPayClick(int type);
    }

    PayPopupListener mPayPopupListener;

    public void setPayPopupListener(PayPopupListener payPopupListener) {
        this.mPayPopupListener = payPopupListener;
    }

    Context mContext;

    public PayPopup(Context context, String payNum) {
        super(context);
        setContentView(R.layout.layout_pay_popup);
        mContext = context;
        this.payNum = payNum;
        setOutSideDismiss(false);
        setBackPressEnable(false);
        initView();
    }

    private void initView() {
        tv_cancel_pay = findViewById(R.id.tv_cancel_pay);
        tv_pay_num = findViewById(R.id.tv_pay_num);
        ll_pay_zfb = findViewById(R.id.ll_pay_zfb);
        ll_pay_wx = findViewById(R.id.ll_pay_wx);
        iv_pay_zfb = findViewById(R.id.iv_pay_zfb);
        iv_pay_wx = findViewById(R.id.iv_pay_wx);
        tv_pay = findViewById(R.id.tv_pay);
        edit_pay_phone = findViewById(R.id.edit_pay_phone);
        tv_cancel_pay.setOnClickListener(PayPopup.this);
        ll_pay_zfb.setOnClickListener(PayPopup.this);
        ll_pay_wx.setOnClickListener(PayPopup.this);
        tv_pay.setOnClickListener(PayPopup.this);
        tv_pay_num.setText("￥" + payNum);
    }

    /**
     * Hiding the field leaves its text in place, and the pay check and getPhone still read that
     * text.
     */
    public void setEditStatus(boolean isShow) {
        edit_pay_phone.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the raw text, untrimmed, unlike the trimmed value validated on pay.
     */
    public String getPhone() {
        return edit_pay_phone.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pay_zfb:
                type = 1;
                // The _s image marks the chosen option. Each case sets both icons so that exactly
                // one looks selected.
                iv_pay_zfb.setImageResource(R.mipmap.com_iocn_dh_14_s);
                iv_pay_wx.setImageResource(R.mipmap.com_iocn_dh_14);
                break;
            case R.id.ll_pay_wx:
                type = 2;
                iv_pay_wx.setImageResource(R.mipmap.com_iocn_dh_14_s);
                iv_pay_zfb.setImageResource(R.mipmap.com_iocn_dh_14);
                break;
            case R.id.tv_cancel_pay:
                dismiss();
                break;
            case R.id.tv_pay:
                // The phone number is optional, but must be valid if entered
                String phone = edit_pay_phone.getText().toString().trim();
                // An empty or all-space entry skips the check. Anything else must pass
                // ToolUtils.isMobileNo.
                if (!TextUtils.isEmpty(phone)
                        && !ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("请输入正确的手机号");
                    // Returning here keeps the popup open so the number can be corrected.
                    return;
                }
                // The listener runs while the popup is still showing. Without a listener, pay just
                // closes it.
                if (mPayPopupListener != null) {
                    mPayPopupListener.okPayClick(type);
                }
                dismiss();
                break;
        }
    }
}
