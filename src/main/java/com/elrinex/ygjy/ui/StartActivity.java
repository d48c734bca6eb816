/*
 * Auto-login entry screen: it clears any stored token, then after a 2000 ms delay either opens the
 * login screen or, when a saved account and password exist, sends them to the presenter. The
 * presenter replies through showLoginStatus. That callback returns to login on error code 10.
 * Otherwise it stores the new token and user info on the application and opens role selection or
 * the main screen as a fresh task.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.LoginContract;
import com.elrinex.ygjy.model.req.LoginUserReq;
import com.elrinex.ygjy.model.resp.LoginUserResp;
import com.elrinex.ygjy.presenter.LoginPresenter;
import com.elrinex.ygjy.utils.SharedUtil;

public class StartActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView{
    String record_id = "";

    @Override
    public void initView() {
        setTooBarSetting();


        // Both values are read from shared storage under fixed keys. If either one is empty or
        // missing, auto-login is skipped and the user signs in by hand.
        String phone = SharedUtil.getString(this, "login_name");
        String pwd = SharedUtil.getString(this, "login_pwd");

        // Dropping the token before anything else means a token from an earlier session is not
        // kept whether auto-login runs or is skipped.
        SharedUtil.remove(this, "user_token");
        // Both branches wait the same 2000 ms, so the start screen shows for the same time
        // whichever path is taken.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 2000);
        } else {
            // The delayed task captures phone and pwd, which is why they stay effectively final.
            // The login request goes out only after the delay, and its answer comes back through
            // showLoginStatus.
            new Handler().postDelayed(new Runnable() {//使用handler的postDelayed实现延时跳转
                @Override
                public void run() {

                    SharedUtil.remove(StartActivity.this, "user_token");
                    LoginUserReq req=new LoginUserReq();
                    req.setPassword(pwd);
                    req.setAccount(phone);
                    mPresenter.requestLogin(req);
                }
            }, 2000);
        }
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_start;
    }



    @Override
    public void showLoginStatus(LoginUserResp userInfoResp) {

        // A null response leaves the user on this screen, because no branch navigates.
        if (userInfoResp != null) {
            // Only error code 10 sends the user back to login. Every other code is handled as a
            // successful login.
            if (userInfoResp.getError()==10){
                startActivity(new Intent(this,LoginActivity.class));
                finish();
            }else {
                SharedUtil.putString(this, "user_token", userInfoResp.getToken());
                MyApplication.setLoginUserInfo(userInfoResp);
                MyApplication.setPart(userInfoResp.getPart());
        // Part 0 leads to role selection. Part 2 and any other non-zero value both open
        // MainActivity with the same flags.
        if (userInfoResp.getPart() == 0) {//未选择身份，先选择角色
                    Intent intent = new Intent(this, SelectRoleActivity.class);
                    // These flags clear the existing task, so pressing Back on the next screen
                    // cannot return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else if (userInfoResp.getPart() == 2) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
        } else {//已经选择过角色，直接进入主页
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }
}
