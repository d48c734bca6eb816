/*
 * Settings screen that shows the app version and turns taps on its rows into navigation,
 * confirmation popups or system settings screens. Logout and account cancellation are confirmed in
 * a TipsPopup and then handed to the presenter. showLoginOutStatus and showLogoff are the view
 * callbacks that clear the local session. The first returns to LoginActivity on a fresh task, and
 * the second wipes all preferences and exits.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.SettingContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.popup.TipsPopup;
import com.elrinex.ygjy.presenter.SettingPresenter;
import com.elrinex.ygjy.utils.APKVersionCodeUtils;
import com.elrinex.ygjy.utils.SharedUtil;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.SettingView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.rl_setting_xgmm)
    RelativeLayout rlSettingXgmm;
    @BindView(R.id.rl_setting_aboutUs)
    RelativeLayout rlSettingAboutUs;
    @BindView(R.id.rl_setting_qxgl)
    RelativeLayout rlSettingQxgl;
    @BindView(R.id.tv_loginOut)
    TextView tvLoginOut;
    @BindView(R.id.tv_setting_v)
    TextView tvSettingV;

    @Override
    public void initView() {
        headBarTitle.setText("设置");

        // Prefixes the version name with "v", so a version name of 1.2.0 is shown as v1.2.0.
        tvSettingV.setText("v"+ APKVersionCodeUtils.getVerName(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }


    /**
     * Several ids in this list have no field in the class. The handler tells every tapped view
     * apart only by its id.
     */
    @OnClick({R.id.head_bar_back, R.id.rl_setting_xgmm, R.id.rl_setting_zhzx, R.id.rl_setting_yszc,
            R.id.rl_setting_aboutUs, R.id.rl_setting_yhxy, R.id.rl_setting_qxgl, R.id.tv_loginOut,R.id.rl_setting_xfc})
    public void onClick(View view) {
       // A new popup is built on every tap, but only the logout and account-cancellation branches
       // configure and show it.
       final TipsPopup popup = new TipsPopup(this);
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_loginOut:
                popup.setPopupGravity(Gravity.CENTER);
                popup.setTitle("确定退出登录？");
                popup.setTipsOk("取消", "确认退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This listener only calls the presenter. The local cleanup of token,
                        // password and push alias is in showLoginOutStatus.
                        mPresenter.logout();
                    }
                });
                popup.showPopupWindow();
                break;
            case R.id.rl_setting_xgmm:

                startActivity(new Intent(this,ChangePwdActivity.class));
                break;
            case R.id.rl_setting_zhzx:

                popup.setPopupGravity(Gravity.CENTER);
                popup.setTitle("确定注销账号？");
                popup.setTipsOk("取消", "确认注销", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.logoff();
                    }
                });
                popup.showPopupWindow();
                break;
            case R.id.rl_setting_yszc:

                // Each of the three info rows opens the same web endpoint, built from the base_url
                // resource. They differ only in the id query value and the first argument passed
                // to jumpToH5.
                H5WebViewActivity.jumpToH5(this, 1,
                        getString(R.string.base_url) + "api/Web/info?id=3");

                break;
            case R.id.rl_setting_aboutUs:

                H5WebViewActivity.jumpToH5(this, 2,
                        getString(R.string.base_url) + "api/Web/info?id=2");
                break;
            case R.id.rl_setting_yhxy:

                H5WebViewActivity.jumpToH5(this, 0,
                        getString(R.string.base_url) + "api/Web/info?id=1");
                break;
            case R.id.rl_setting_qxgl:
                // Opens this app's permission settings page through XXPermissions.
                XXPermissions.startPermissionActivity(SettingActivity.this);
                break;
            case R.id.rl_setting_xfc:
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // The package: URI points the overlay-permission screen at this app instead of the
                // general list of apps.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                break;
        }

    }

    @Override
    public void showChangePwdStatus() {

    }

    @Override
    public void showLoginOutStatus() {
        // Closes every activity the application tracks before the login screen is started.
        MyApplication.getInstance().removeAllActivity();
        // Token and saved password are overwritten with empty strings, not removed.
        SharedUtil.putString(this,"user_token","");
        SharedUtil.putString(this,"login_pwd","");
        JPushInterface.deleteAlias(this, 10010);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK makes LoginActivity the root of a new task, so Back
        // cannot return to screens from the ended session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLogoff() {
        ToastUtils.show("账号注销成功");
        // Unlike logout, this wipes every stored preference and exits the app instead of opening
        // the login screen.
        SharedUtil.clearAll(this);
        MyApplication.getInstance().exitApp();
    }

    @Override
    public void showGetWebInfo(String otherWebUrl, BlankHttpResponse response) {

    }
}
