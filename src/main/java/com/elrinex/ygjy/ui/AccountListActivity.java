/*
 * Shows the user's saved withdrawal accounts, with one section for Alipay and one for a bank card,
 * and opens the edit screen for either. Each time the screen resumes it asks MyWalletPresenter for
 * withdrawal info. The presenter answers through showWithdrawalInfo, which stores the response and
 * reveals the sections that have an account number. The edit buttons pass that stored response on,
 * together with a type code, to AddZfbOrYhkActivity.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
 * 提现账户:
 */
public class AccountListActivity extends BaseActivity<MyWalletPresenter> implements MyWalletContract.MyWalletView {
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_zfb_name)
    TextView tvZfbName;
    @BindView(R.id.tv_zfb_zhanghao)
    TextView tvZfbZhanghao;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.tv_yhk_name)
    TextView tvYhkName;
    @BindView(R.id.tv_yhk_zhanghao)
    TextView tvYhkZhanghao;
    @BindView(R.id.ll_yhk)
    LinearLayout llYhk;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Last withdrawal info received; it stays null until the first response arrives, and the edit
     * buttons do nothing while it is null.
     */
    WithdrawalInfoResp mInfoResp;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_list;
    }

    @Override
    public void initView() {
        headBarTitle.setText("提现账户");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than once means the sections are refreshed after returning
        // from the edit screen.
        mPresenter.get_withdrawal(new BaseReq());
    }

    /**
     * The other MyWalletView callbacks are not used by this screen and are left empty.
     */
    @Override
    public void showUserData(MyWalletResp resp) {

    }

    @Override
    public void showCreateAccountStatus() {

    }

    @Override
    public void showWithdrawalInfo(WithdrawalInfoResp resp) {
        if (resp != null) {
            mInfoResp = resp;
            // Sections are only ever made visible here, never hidden, so one that once had a
            // number stays shown even if a later response has none.
            if (!TextUtils.isEmpty(resp.getAlipay_number())) {
                llZfb.setVisibility(View.VISIBLE);
                tvZfbName.setText(resp.getAlipay_name());
                tvZfbZhanghao.setText(resp.getAlipay_number());
            }
            if (!TextUtils.isEmpty(resp.getCard_number())) {
                llYhk.setVisibility(View.VISIBLE);
                tvYhkName.setText(resp.getCard_name());
                tvYhkZhanghao.setText(resp.getCard_number());
            }
            // The empty placeholder shows only when both sections are still GONE; for example, an
            // Alipay number with no card number makes llZfb visible and hides the placeholder.
            if (llYhk.getVisibility() == View.GONE && llZfb.getVisibility() == View.GONE) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showWithdrawalStatus() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_zfb_bianji, R.id.tv_yhk_bianji})
    public void onClick(View view) {
        // All three clickable ids share this handler, and the view id picks the action.
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_zfb_bianji:
                if (mInfoResp != null) {
                    Intent intent = new Intent(AccountListActivity.this, AddZfbOrYhkActivity.class);
                    intent.putExtra("mInfoResp", mInfoResp);
                    //type = 1 支付宝
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
                break;
            case R.id.tv_yhk_bianji:
                if (mInfoResp != null) {
                    Intent intent = new Intent(AccountListActivity.this, AddZfbOrYhkActivity.class);
                    intent.putExtra("mInfoResp", mInfoResp);
                    // type = 2 银行卡
                    intent.putExtra("type",2);
                    startActivity(intent);
                }
                break;
        }
    }
}
