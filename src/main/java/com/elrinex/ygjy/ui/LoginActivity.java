/*
 * Signs a user in with phone number and password, prefilling both fields and the agreement
 * checkbox from values kept in SharedUtil. When the first_into_app flag is true or absent, an
 * agreement popup is shown: declining turns JCollectionAuth off and exits the app, and accepting
 * runs the application's init. A login tap checks the input and the checkbox before the presenter
 * is asked to log in. showLoginStatus then saves the token and credentials, stores the user in
 * MyApplication and opens the next screen in a cleared task. Other taps open RegisterActivity in
 * one of two modes, or the agreement page in a web view.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.LoginContract;
import com.elrinex.ygjy.model.req.LoginUserReq;
import com.elrinex.ygjy.model.resp.LoginUserResp;
import com.elrinex.ygjy.popup.YhxyPopup;
import com.elrinex.ygjy.presenter.LoginPresenter;
import com.elrinex.ygjy.utils.SharedUtil;
import com.elrinex.ygjy.utils.ToolUtils;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.edit_login_phone)
    EditText editLoginPhone;
    @BindView(R.id.edit_login_pwd)
    EditText editLoginPwd;
    @BindView(R.id.tv_login_wjmm)
    TextView tvLoginWjmm;
    @BindView(R.id.tv_goToLogin)
    TextView tvGoToLogin;
    @BindView(R.id.tv_login_zc)
    TextView tvLoginZc;
    @BindView(R.id.cb_yhxy)
    CheckBox cbYhxy;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;

    YhxyPopup mYhxyPopup;

    private boolean isShowPassword = false;

    @Override
    public void initView() {

        // These keys must match the ones written by the checkbox listener and by showLoginStatus,
        // which saves login_name and login_pwd after a successful login.
        boolean rememberYhxy = SharedUtil.getBoolean(this, "remember_yyxy", false);
        String username = SharedUtil.getString(this, "login_name");
        String password = SharedUtil.getString(this, "login_pwd");
        boolean isFirst = SharedUtil.getBoolean(this, "first_into_app",true);

        editLoginPhone.setText(username);
        editLoginPwd.setText(password);

        cbYhxy.setChecked(rememberYhxy);
        // Each toggle is saved at once, so the stored state follows the box even if the user never
        // logs in.
        cbYhxy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    // 选中 记住已同意用户协议
                    SharedUtil.putBoolean(LoginActivity.this, "remember_yyxy",true);
                }else{
                    // 未选中 取消记住
                    SharedUtil.putBoolean(LoginActivity.this, "remember_yyxy",false);
                }
            }
        });

        if(isFirst){
            mYhxyPopup = new YhxyPopup(LoginActivity.this);
            mYhxyPopup.setPopupGravity(Gravity.CENTER);
            mYhxyPopup.showPopupWindow();
            mYhxyPopup.setYHXYListener(new YhxyPopup.YHXYListener() {
                @Override
                public void onClickDisListener() {
                    // On decline, JCollectionAuth is turned off for this context before the app
                    // exits.
                    JCollectionAuth.setAuth(LoginActivity.this,false);
                    MyApplication.getInstance().exitApp();
                    finish();
                }

                @Override
                public void onClickOkListener() {
                    MyApplication.getInstance().init();
                }
            });
        }
    }

    @Override
    public void showLoginStatus(LoginUserResp userInfoResp) {
        // Error code 10 returns without saving anything or navigating; any other code is handled
        // as a successful login.
        if(userInfoResp.getError()==10){
            return;
        }else{
            // The trimmed field values are saved so that initView can prefill them next time.
            String userName = editLoginPhone.getText().toString().trim();
            String password = editLoginPwd.getText().toString().trim();
            SharedUtil.putString(this, "user_token", userInfoResp.getToken());
            SharedUtil.putString(this, "login_name", userName);
            SharedUtil.putString(this, "login_pwd", password);

            MyApplication.setLoginUserInfo(userInfoResp);
            MyApplication.setPart(userInfoResp.getPart());

            // Part 0 leads to role selection, and every other part, 2 included, opens
            // MainActivity; the flags clear the task so that Back cannot return to this screen.
            if(userInfoResp.getPart()==0){//未选择角色
                Intent mIntent = new Intent(this, SelectRoleActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
                finish();
            }else if(userInfoResp.getPart()==2){
                Intent mIntent = new Intent(this, MainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
                finish();
            }else{
                Intent mIntent = new Intent(this, MainActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mIntent);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the BindView fields and the OnClick handler of this activity.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.tv_login_wjmm, R.id.tv_goToLogin, R.id.tv_login_zc,R.id.tv_yhxy})
    public void onClick(View view) {
        switch (view.getId()) {

            // The checks run in order (empty phone, phone format, empty password, agreement box)
            // and the first failure shows a toast and stops; the loading dialog and request happen
            // only when all pass.
            case R.id.tv_goToLogin:
                String phone = editLoginPhone.getText().toString().trim();
                String pwd = editLoginPwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show("密码不能为空");
                    return;
                }

                if(!cbYhxy.isChecked()){
                    ToastUtils.show("请先同意用户协议");
                    return;
                }

                showLoadingDialog("",false);
                LoginUserReq req = new LoginUserReq();
                req.setAccount(phone);
                req.setPassword(pwd);
                mPresenter.requestLogin(req);
                break;
            case R.id.tv_login_wjmm:
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                // One RegisterActivity serves two links that differ only in the type extra: 1 here
                // and 0 for tv_login_zc.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_login_zc:
                Intent registIntent = new Intent(LoginActivity.this, RegisterActivity.class);
                registIntent.putExtra("type", 0);
                startActivity(registIntent);
                break;
            case R.id.tv_yhxy:
                // The page URL is the base_url string resource followed by a fixed path.
                H5WebViewActivity.jumpToH5(this,0,getString(R.string.base_url) + "api/Web/info?id=1");
                break;
        }
    }

}
