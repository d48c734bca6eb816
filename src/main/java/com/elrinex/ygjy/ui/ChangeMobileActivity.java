/*
 * Moves the account to a new phone number. One button requests an SMS code for the entered number,
 * and the other sends the number, code and password through the presenter. Both buttons run the
 * same empty and ToolUtils.isMobileNo checks on the number. The number from the change request is
 * kept in the mobile field. When the presenter reports success, it is saved as login_name and an
 * EventBus event is posted before the screen closes.
 */
package com.elrinex.ygjy.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.ChangMobileContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.ChangeMobileReq;
import com.elrinex.ygjy.model.req.SendSmsReq;
import com.elrinex.ygjy.presenter.ChangMobilePresenter;
import com.elrinex.ygjy.utils.SharedUtil;
import com.elrinex.ygjy.utils.TimeCountUtil;
import com.elrinex.ygjy.utils.ToolUtils;

import org.greenrobot.eventbus.EventBus;

//修改手机号页面
public class ChangeMobileActivity extends BaseActivity<ChangMobilePresenter> implements ChangMobileContract.ChangMobileView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.edit_change_pwd)
    EditText editChangePwd;
    @BindView(R.id.edit_change_phone)
    EditText editChangePhone;
    @BindView(R.id.edit_change_smsCode)
    EditText editChangeSmsCode;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.tv_change)
    TextView tvChange;
    /** The number the last change request sent. */
    String mobile;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    public void initView() {
        headBarTitle.setText("修改手机号");
    }

    @Override
    public void showSendSmsStatus(BlankHttpResponse data) {
        ToastUtils.show("发送成功");
    }

    @Override
    public void showChangeMobileStatus() {
        ToastUtils.show("修改成功");
        EventBus.getDefault().post(10012);
        // Stores the number the change request sent.
        SharedUtil.putString(ChangeMobileActivity.this, "login_name", mobile);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_phone_code, R.id.tv_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_phone_code:
                // Trimmed, so spaces around the number are ignored here and in the change request
                // alike.
                String phone = editChangePhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // Built with a 60000 ms total and a 1000 ms step on tvPhoneCode. It is started
                // before the request goes out, so it is running whether or not sending succeeds.
                TimeCountUtil timeCountUtil = new TimeCountUtil(ChangeMobileActivity.this, 60000L, 1000L, tvPhoneCode, R.color.app_color);
                timeCountUtil.start();
                showLoadingDialog("", false);
                SendSmsReq req = new SendSmsReq();
                req.setMobile(phone);
                req.setEvent("changemobile");
                mPresenter.sendSms(req);
                break;
            case R.id.tv_change:
                // Assigned before validation, so mobile holds the latest entered text even when a
                // check below rejects it. Only a request that passes all four checks reaches the
                // presenter.
                mobile = editChangePhone.getText().toString().trim();
                String smsCode = editChangeSmsCode.getText().toString().trim();
                String pwd = editChangePwd.getText().toString().trim();
                // Checks run in the order number present, number format, code, password; the first
                // failure shows its toast and stops.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(mobile)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.show("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("密码不能为空");
                    return;
                }
                ChangeMobileReq cReq = new ChangeMobileReq();
                cReq.setCode(smsCode);
                cReq.setMobile(mobile);
                cReq.setPassword(pwd);
                mPresenter.changeMobile(cReq);
                break;
        }
    }
}
