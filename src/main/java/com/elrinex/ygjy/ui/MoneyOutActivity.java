/*
 * Collects a withdrawal amount and an account choice, checks them, and sends them to the presenter
 * as a WithdrawalReq. initView requests user data, and the reply sets mMyWalletResp and the
 * balance hint. Each onResume requests account info, and the reply fills mInfoResp, the
 * explanation text and the zfb and yhk labels. Tapping the zfb or yhk row or icon sets type to 1
 * or 2 and swaps the icons. The submit tap checks the input against both cached replies before it
 * calls withdrawal, and the presenter's showWithdrawalStatus callback then opens
 * OutMoneySuccessActivity.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.elrinex.ygjy.base.BaseReq;
import com.elrinex.ygjy.contract.MyWalletContract;
import com.elrinex.ygjy.model.req.WithdrawalReq;
import com.elrinex.ygjy.model.resp.MyWalletResp;
import com.elrinex.ygjy.model.resp.WithdrawalInfoResp;
import com.elrinex.ygjy.presenter.MyWalletPresenter;

public class MoneyOutActivity extends BaseActivity<MyWalletPresenter> implements MyWalletContract.MyWalletView {


    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.edit_tx_num)
    EditText editTxNum;
    @BindView(R.id.iv_pay_zfb)
    ImageView ivPayZfb;
    @BindView(R.id.tv_withdrawal_add_zfb)
    TextView tvWithdrawalAddZfb;
    @BindView(R.id.ll_pay_zfb)
    LinearLayout llPayZfb;
    @BindView(R.id.iv_pay_yhk)
    ImageView ivPayYhk;
    @BindView(R.id.tv_withdrawal_add_yhk)
    TextView tvWithdrawalAddYhk;
    @BindView(R.id.ll_pay_yhk)
    LinearLayout llPayYhk;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.tv_sm)
    TextView tv_sm;

    /**
     * Balance reply. It stays null until showUserData gets a non-empty mobile, and both the
     * all-amount tap and the submit tap check for that null.
     */
    MyWalletResp mMyWalletResp;

    /**
     * Account info reply. It is null until the first non-null showWithdrawalInfo, and it is
     * replaced on each resume.
     */
    WithdrawalInfoResp mInfoResp;

    /**
     * Chosen account kind: 0 means nothing chosen yet, 1 comes from the zfb row or icon, 2 from
     * the yhk row or icon. It is sent as the request type.
     */
    int type = 0;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_out;
    }

    @Override
    public void initView() {
        // showWithdrawalInfo and showUserData fill mInfoResp and mMyWalletResp from these two
        // requests. The accounts are read on each resume, so one added or changed from here is
        // the one withdrawn to.
        mPresenter.get_user_data(new BaseReq());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.get_withdrawal(new BaseReq());
    }

    @Override
    public void showUserData(MyWalletResp resp) {
        // A reply with an empty mobile is ignored entirely, so no hint is set and a later submit
        // stops at the balance-error toast.
        if (!TextUtils.isEmpty(resp.getMobile())) {
            mMyWalletResp = resp;

            // The balance arrives as a string, for example "100.00", and is shown after the ￥ sign
            // in the hint.
            editTxNum.setHint(String.format("可提现金额￥%s", resp.getMoney()));
        }
    }

    @Override
    public void showWithdrawalStatus() {
        // Finishing after the start replaces this form, so going back from the success screen does
        // not return to it.
        startActivity(new Intent(this, OutMoneySuccessActivity.class));
        finish();
    }

    @Override
    public void showWithdrawalInfo(WithdrawalInfoResp resp) {
        if (resp != null) {
            mInfoResp = resp;
            // A label changes only when its account number is non-empty, so it keeps the layout's
            // text until that account exists.
            tv_sm.setText(resp.getWithdrawal_text());
            if (!TextUtils.isEmpty(resp.getAlipay_number())) {
                tvWithdrawalAddZfb.setText(resp.getAlipay_name());
            }
            if (!TextUtils.isEmpty(resp.getCard_number())) {
                tvWithdrawalAddYhk.setText(resp.getCard_name());
            }
        }
    }

    /**
     * Left empty; this screen learns of new accounts only through the next showWithdrawalInfo on
     * resume.
     */
    @Override
    public void showCreateAccountStatus() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and wires the @OnClick handler through
        // MoneyOutActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_withdrawal_add_zfb,  R.id.ll_pay_zfb, R.id.tv_withdrawal_add_yhk,
            R.id.ll_pay_yhk,  R.id.tv_tx_num_all, R.id.iv_pay_yhk, R.id.iv_pay_zfb, R.id.tv_tixian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tx_num_all:
                if (mMyWalletResp != null) {
                    // Copies the balance string as it is. For example, "100.00" becomes the input,
                    // and a submit then parses it as 100.0.
                    editTxNum.setText(mMyWalletResp.getMoney() + "");
                }
                break;
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_withdrawal_add_zfb: {
                Intent intent = new Intent(this, AddZfbOrYhkActivity.class);
                // Extra "type" 1 matches the type value that the zfb row sets; the yhk add tap
                // passes 2.
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            break;
            case R.id.ll_pay_zfb:
            case R.id.iv_pay_zfb: {
                type = 1;
                // The _s icon marks the chosen kind and the other icon is reset, so only one shows
                // as chosen.
                ivPayYhk.setImageResource(R.mipmap.com_iocn_dh_14);
                ivPayZfb.setImageResource(R.mipmap.com_iocn_dh_14_s);
            }

            break;
            case R.id.tv_withdrawal_add_yhk: {
                Intent intent = new Intent(this, AddZfbOrYhkActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
            break;
            case R.id.ll_pay_yhk:
            case R.id.iv_pay_yhk: {
                type = 2;
                ivPayYhk.setImageResource(R.mipmap.com_iocn_dh_14_s);
                ivPayZfb.setImageResource(R.mipmap.com_iocn_dh_14);
            }

            break;
            case R.id.tv_tixian:
                WithdrawalReq req = new WithdrawalReq();
                // The checks run in this order: a number as amount, the balance known, amount
                // against balance, then account type, then account info, then an account for that
                // type. Each failure shows a toast and returns before any request is built.
                Double amount;
                try {
                    // Empty or non-numeric text throws NumberFormatException and shows the amount
                    // toast.
                    amount = Double.parseDouble(editTxNum.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入提现金额");
                    return;
                }
                if (mMyWalletResp == null) {
                    ToastUtils.show("获取余额异常");
                    return;
                }
                // The balance string is parsed on each submit. For example, 150 against "100.00"
                // stops here, while exactly 100 passes.
                if (amount > Double.parseDouble(mMyWalletResp.getMoney())) {
                    ToastUtils.show("提现金额不能大于余额");
                    return;
                }
                if (type == 0) {
                    ToastUtils.show("请输入提现方式");
                    return;
                }
                if (mInfoResp == null) {
                    ToastUtils.show("获取提现账号异常");
                    return;
                }
                if (type == 1 && TextUtils.isEmpty(mInfoResp.getAlipay_number())) {
                    ToastUtils.show("请先添加支付宝账号");
                    return;
                }
                if (type == 2 && TextUtils.isEmpty(mInfoResp.getCard_number())) {
                    ToastUtils.show("请先添加银行卡账号");
                    return;
                }
                // Type is 1 or 2 here because 0 has already returned, so the name and the number
                // come from the same account kind.
                req.setAccount_name(type == 1 ? mInfoResp.getAlipay_name() : mInfoResp.getCard_name());
                req.setAccount_number(type == 1 ? mInfoResp.getAlipay_number() : mInfoResp.getCard_number());

                req.setType(type);
                // Double's toString decides the text, so an input of "50" is sent as "50.0".
                req.setMoney(amount + "");
                mPresenter.withdrawal(req);
                break;

        }
    }


}
