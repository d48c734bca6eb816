/*
 * Shows the user's wallet balance and sends taps to the withdrawal, account list and record
 * screens. Each time the screen comes back to the foreground, onResume asks the presenter for user
 * data with an empty request. The presenter answers through showUserData, which writes the money
 * value into the amount field. The other three view callbacks are empty, so this screen does
 * nothing with account creation or withdrawal results.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.BaseReq;
import com.elrinex.ygjy.contract.MyWalletContract;
import com.elrinex.ygjy.model.resp.MyWalletResp;
import com.elrinex.ygjy.model.resp.WithdrawalInfoResp;
import com.elrinex.ygjy.presenter.MyWalletPresenter;

/**
 * 说明：        我的钱包
 */
public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements MyWalletContract.MyWalletView {
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_my_wallet_jine)
    TextView tvMyWalletJine;
    @BindView(R.id.rl_my_wallet_tixian)
    RelativeLayout rlMyWalletTixian;
    @BindView(R.id.rl_my_wallet_zhanghao)
    RelativeLayout rlMyWalletZhanghao;
    @BindView(R.id.rl_my_wallet_jilv)
    RelativeLayout rlMyWalletJilv;

    @Override
    public void initView() {
        headBarTitle.setText("我的钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the balance is fetched again after the
        // user returns from the withdrawal or record screens.
        mPresenter.get_user_data(new BaseReq());
    }

    @Override
    public void showUserData(MyWalletResp myWalletResp) {
        // The balance is written only when the response carries a non-empty mobile number.
        // Otherwise the amount field keeps whatever text it already had.
        if (!TextUtils.isEmpty(myWalletResp.getMobile())) {
            // Concatenating an empty string turns the money value into text, whatever its numeric
            // type.
            tvMyWalletJine.setText(myWalletResp.getMoney() + "");
        }

    }

    @Override
    public void showCreateAccountStatus() {

    }

    @Override
    public void showWithdrawalStatus() {

    }

    @Override
    public void showWithdrawalInfo(WithdrawalInfoResp withdrawalInfoResp) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, so the annotated fields and click handlers
        // are set only from that point on.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.rl_my_wallet_tixian, R.id.rl_my_wallet_zhanghao, R.id.rl_my_wallet_jilv})
    public void onClick(View view) {
        // Each row below opens another screen on top of this one and leaves this one on the stack.
        // Only the back button closes it.
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.rl_my_wallet_tixian://提现
                startActivity(new Intent(this, MoneyOutActivity.class));
                break;
            case R.id.rl_my_wallet_zhanghao://账号
                startActivity(new Intent(this, AccountListActivity.class));
                break;
            case R.id.rl_my_wallet_jilv://记录
                startActivity(new Intent(this, AccountLogActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_wallet;
    }
}
