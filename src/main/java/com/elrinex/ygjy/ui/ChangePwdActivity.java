/*
 * Lets a signed-in user change the login password. The layout views are bound to fields, and
 * initView sets up the header with a forgot-password action. Tapping the change button checks the
 * three inputs before handing a ChangePwdReq to SettingPresenter. The presenter reports back
 * through the SettingView callbacks. Only showChangePwdStatus acts here: it clears the stored
 * credentials and restarts the app at the login screen, while the other callbacks of the shared
 * interface stay empty.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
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
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.SettingContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.ChangePwdReq;
import com.elrinex.ygjy.presenter.SettingPresenter;
import com.elrinex.ygjy.utils.SharedUtil;

public class ChangePwdActivity extends BaseActivity<SettingPresenter> implements SettingContract.SettingView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_commit)
    TextView headBarCommit;
    @BindView(R.id.edit_change_pwd)
    EditText editChangePwd;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.edit_change_new_pwd)
    EditText editChangeNewPwd;
    @BindView(R.id.edit_change_new_pwd_again)
    EditText editChangeNewPwdAgain;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the @OnClick handler to views in the activity's window;
        // until this runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        headBarTitle.setText("修改密码");
        headBarCommit.setText("忘记密码？");
        // The header's commit slot is reused as a forgot-password link, so it is made visible and
        // restyled with the app color on a white background.
        headBarCommit.setVisibility(View.VISIBLE);
        headBarCommit.setTextColor(getResources().getColor(R.color.app_color));
        headBarCommit.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @OnClick({R.id.head_bar_back, R.id.head_bar_commit, R.id.tv_change})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.head_bar_commit:
                intent = new Intent(this, RegisterActivity.class);
                // Reuses RegisterActivity, passing type 1 in the intent extras.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_change:
                // All three inputs are trimmed, so whitespace-only entries count as empty and "
                // abc " matches "abc" in the comparison below.
                String old_pwd = editChangePwd.getText().toString().trim();
                String new_pwd = editChangeNewPwd.getText().toString().trim();
                String new_pwd_again = editChangeNewPwdAgain.getText().toString().trim();
                // Checks run in field order and stop at the first failure with a toast, so a tap
                // shows one message at most and sends no request when any check fails.
                if (TextUtils.isEmpty(old_pwd)) {
                    ToastUtils.show("请输入登录密码");
                    return;
                }
                if (TextUtils.isEmpty(new_pwd)) {
                    ToastUtils.show("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(new_pwd_again)) {
                    ToastUtils.show("请再次输入新密码");
                    return;
                }
                if (!new_pwd.equals(new_pwd_again)) {
                    ToastUtils.show("两次输入的新密码不一致");
                    return;
                }
                ChangePwdReq changePwdReq = new ChangePwdReq();
                changePwdReq.setOld_password(old_pwd);
                changePwdReq.setNew_password(new_pwd);
                // re_password carries the confirmation, which at this point equals new_pwd.
                changePwdReq.setRe_password(new_pwd_again);
                mPresenter.changePwd(changePwdReq);
                break;
        }
    }

    /**
     * These SettingView callbacks belong to other settings actions and do nothing on this screen.
     */
    @Override
    public void showLoginOutStatus() {

    }

    @Override
    public void showLogoff() {

    }

    @Override
    public void showGetWebInfo(String info, BlankHttpResponse obj) {

    }

    @Override
    public void showChangePwdStatus() {
        ToastUtils.show("修改密码成功，请登录");
        // Closes the activities tracked by MyApplication before the login screen is started.
        MyApplication.getInstance().removeAllActivity();
        // The token and saved login password are overwritten with empty strings rather than
        // removed.
        SharedUtil.putString(this, "user_token", "");
        SharedUtil.putString(this, "login_pwd", "");
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK makes LoginActivity the only activity in a fresh task, so Back
        // cannot return to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
