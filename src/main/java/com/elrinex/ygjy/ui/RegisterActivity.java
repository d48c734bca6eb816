/*
 * Handles both sign-up and password reset, chosen by the "type" intent extra. A value of 0 means
 * register; any other value means reset, which hides the login-link and agreement rows and
 * relabels the submit button. The code button checks the phone number, starts a 60-second
 * countdown and asks the presenter for a code tagged with the matching event. The submit button
 * checks every field in a fixed order, then calls register or resetPwd. The presenter answers
 * through showRegisterStatus, which saves the session and opens the next screen, or through
 * showChangePwdStatus, which clears the session and returns to login.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.RegisterContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.RegisterReq;
import com.elrinex.ygjy.model.req.ResetPwdReq;
import com.elrinex.ygjy.model.req.SendSmsReq;
import com.elrinex.ygjy.model.resp.LoginUserResp;
import com.elrinex.ygjy.presenter.RegisterPresenter;
import com.elrinex.ygjy.utils.SharedUtil;
import com.elrinex.ygjy.utils.TimeCountUtil;
import com.elrinex.ygjy.utils.ToolUtils;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.RegisterView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.edit_regist_phone)
    EditText editRegistPhone;
    @BindView(R.id.edit_regist_smsCode)
    EditText editRegistSmsCode;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.edit_regist_pwd)
    EditText editRegistPwd;
    @BindView(R.id.edit_regist_pwd_again)
    EditText editRegistPwdAgain;
    @BindView(R.id.tv_goToLogin)
    TextView tvGoToLogin;
    @BindView(R.id.ll_dl)
    LinearLayout llDl;
    @BindView(R.id.cb_yhxy)
    CheckBox cbYhxy;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.ll_xy)
    LinearLayout llXy;
    @BindView(R.id.tv_login_dl)
    TextView tvLoginDl;

    /**
     * A value of 0 means register mode; any other value means reset mode. It picks the title, the
     * SMS event, the agreement check and which presenter call is made.
     */
    int type = 0;

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            headBarTitle.setText("注册");
        } else {
            headBarTitle.setText("重置密码");
            llDl.setVisibility(View.GONE);
            llXy.setVisibility(View.GONE);
            tvGoToLogin.setText("确认修改");
        }
        // The agreement checkbox is restored from "remember_yyxy", and every change is written
        // back, so its state carries over to the next visit.
        boolean rememberStatus = SharedUtil.getBoolean(this,"remember_yyxy",false);
        cbYhxy.setChecked(rememberStatus);
        cbYhxy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    SharedUtil.putBoolean(RegisterActivity.this, "remember_yyxy", true);
                } else {
                    SharedUtil.putBoolean(RegisterActivity.this, "remember_yyxy", false);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_phone_code, R.id.tv_goToLogin, R.id.tv_yhxy, R.id.tv_login_dl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
            case R.id.tv_login_dl:
                finish();
                break;
            case R.id.tv_phone_code:
                String phone = editRegistPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // The countdown runs for 60000 ms in 1000 ms steps on tvPhoneCode. It starts
                // before the request is sent, so it runs whatever the request's result.
                TimeCountUtil timeCountUtil = new TimeCountUtil(this, 60000L, 1000L, tvPhoneCode, R.color.app_color);
                timeCountUtil.start();
                showLoadingDialog("", false);
                SendSmsReq sendSmsReq = new SendSmsReq();
                sendSmsReq.setMobile(phone);
                // The event string tells the server which flow the code is for: "register" when
                // type is 0, "resetpwd" otherwise.
                sendSmsReq.setEvent(type == 0 ? "register" : "resetpwd");
                mPresenter.sendSms(sendSmsReq);
                break;
            case R.id.tv_goToLogin:
                String phone1 = editRegistPhone.getText().toString().trim();
                String smsCode = editRegistSmsCode.getText().toString().trim();
                String pwd = editRegistPwd.getText().toString().trim();
                String pwd_again = editRegistPwdAgain.getText().toString().trim();
                // The first failing check shows its message and stops. For example, "abc12" fails
                // the six-character length check before the letters-or-digits check runs.
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(phone1)) {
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
                if (pwd.length() < 6) {
                    ToastUtils.show("请输入长度至少6位新密码");
                    return;
                }
                if (!ToolUtils.isNumberLetter(pwd)) {
                    ToastUtils.show("密码只能由字母或数字组成");
                    return;
                }
                if (TextUtils.isEmpty(pwd_again)) {
                    ToastUtils.show("确认密码不能为空");
                    return;
                }
                if (!pwd.equals(pwd_again)) {
                    ToastUtils.show("两次密码输入不一致");
                    return;
                }
                // The user agreement is required only when registering; reset mode hides it and
                // skips this check.
                if (type == 0 && !cbYhxy.isChecked()) {
                    ToastUtils.show("请先同意用户协议");
                    return;
                }
                showLoadingDialog("", false);
                if (type == 0) {
                    RegisterReq registerReq = new RegisterReq();
                    registerReq.setCode(smsCode);
                    registerReq.setMobile(phone1);
                    registerReq.setPassword(pwd);
                    registerReq.setRe_password(pwd_again);
                    mPresenter.register(registerReq);
                } else {
                    ResetPwdReq resetPwdReq = new ResetPwdReq();
                    resetPwdReq.setCode(smsCode);
                    resetPwdReq.setMobile(phone1);
                    resetPwdReq.setPassword(pwd);
                    resetPwdReq.setRe_password(pwd_again);
                    mPresenter.resetPwd(resetPwdReq);
                }
                break;
            case R.id.tv_yhxy:
                // The agreement page address is built from the base_url string resource plus a
                // fixed API path.
                H5WebViewActivity.jumpToH5(this, 0, getString(R.string.base_url) + "api/Web/info?id=1");
                break;
        }
    }

    @Override
    public void showSendSmsStatus(BlankHttpResponse response) {
        ToastUtils.show("发送成功");
    }

    @Override
    public void showRegisterStatus(LoginUserResp response) {
        // Phone and password are read again from the fields because they are saved alongside the
        // token returned in the response.
        String phone = editRegistPhone.getText().toString().trim();
        String pwd = editRegistPwd.getText().toString().trim();
        SharedUtil.putString(this, "user_token", response.getToken());
        SharedUtil.putString(this, "login_name", phone);
        SharedUtil.putString(this, "login_pwd", pwd);
        MyApplication.setLoginUserInfo(response);
        // 角色为 0 时需先选择角色
        MyApplication.setPart(response.getPart());
        // A part of 0 goes to role selection, and any other part goes to MainActivity. Both
        // intents clear the task, so Back cannot return to this screen.
        if (response.getPart() == 0) {
            Intent intent = new Intent(this, SelectRoleActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (response.getPart() == 2) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showChangePwdStatus(BlankHttpResponse response) {
        ToastUtils.show("修改密码成功，请登录");
        // Closes the tracked activities, then blanks the token and the saved password but keeps
        // login_name before opening the login screen in a fresh task.
        MyApplication.getInstance().removeAllActivity();
        SharedUtil.putString(this, "user_token", "");
        SharedUtil.putString(this, "login_pwd", "");
        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }
}
