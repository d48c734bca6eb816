/*
 * Adds or edits a payout account. The int "type" extra, which defaults to 1, picks the Alipay
 * texts and fields when it is 1 and the bank-card ones otherwise. A WithdrawalInfoResp extra
 * switches the title to edit mode and prefills both inputs. Save checks that both inputs are
 * non-empty and sends a CreateAccountReq with the type to the presenter's create_account, and
 * showCreateAccountStatus then shows a toast and closes. The other MyWalletView callbacks do
 * nothing here.
 */
package com.elrinex.ygjy.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.MyWalletContract;
import com.elrinex.ygjy.model.req.CreateAccountReq;
import com.elrinex.ygjy.model.resp.MyWalletResp;
import com.elrinex.ygjy.model.resp.WithdrawalInfoResp;
import com.elrinex.ygjy.presenter.MyWalletPresenter;

public class AddZfbOrYhkActivity extends BaseActivity<MyWalletPresenter> implements MyWalletContract.MyWalletView {
    @BindView(R.id.edit_add_name)
    EditText editAddName;
    @BindView(R.id.edit_add_zhanghao)
    EditText editAddZhanghao;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * 1 selects the Alipay texts; any other value selects the bank-card texts. The value is sent
     * unchanged as the request type.
     */
    int type=1;
    WithdrawalInfoResp mInfoResp;

    @Override
    public void initView() {
        type=getIntent().getIntExtra("type",1);
        // When present, this sets the edit title and fills the inputs from the fields that match
        // type.
        mInfoResp= (WithdrawalInfoResp) getIntent().getSerializableExtra("mInfoResp");
        if (type==1){
            headBarTitle.setText("添加支付宝");
            editAddName.setHint("请输入支付宝姓名");
            editAddZhanghao.setHint("请输入支付宝账号");
            if (mInfoResp!=null){
                headBarTitle.setText("编辑支付宝");
                editAddName.setText(mInfoResp.getAlipay_name());
                editAddZhanghao.setText(mInfoResp.getAlipay_number());
            }
        }else {
            headBarTitle.setText("添加银行卡");
            editAddName.setHint("请输入持卡人姓名");
            editAddZhanghao.setHint("请输入银行卡账号");
            if (mInfoResp!=null){
                headBarTitle.setText("编辑银行卡");
                editAddName.setText(mInfoResp.getCard_name());
                editAddZhanghao.setText(mInfoResp.getCard_number());
            }
        }
    }

    @Override
    public void showCreateAccountStatus() {
        ToastUtils.show("操作成功");
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_zfb_or_yhk;
    }

    /**
     * Left empty because this screen reacts only to the create-account result.
     */
    @Override
    public void showUserData(MyWalletResp resp) {

    }

    @Override
    public void showWithdrawalInfo(WithdrawalInfoResp resp) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to this activity once super.onCreate has
        // run.
        ButterKnife.bind(this);
    }
    @Override
    public void showWithdrawalStatus() {

    }
  @OnClick({R.id.head_bar_back, R.id.tv_save})
  public void onClick(View view) {
    switch (view.getId()){
        case R.id.head_bar_back:
            finish();
            break;
        case R.id.tv_save:
            // The inputs are not trimmed, so text made only of spaces passes the empty checks.
            String name=editAddName.getText().toString();
            String zhanghao=editAddZhanghao.getText().toString();
            if (TextUtils.isEmpty(name)){
                // The toast text follows type, matching the hint shown in the same input.
                ToastUtils.show(type==1?"请输入支付宝姓名":"请输入持卡人姓名");
                return;
            }
            if (TextUtils.isEmpty(zhanghao)){
                ToastUtils.show(type==1?"请输入支付宝账号":"请输入银行卡账号");
                return;
            }
            CreateAccountReq accountReq=new CreateAccountReq();
            accountReq.setType(type);
            accountReq.setAccount_name(name);
            accountReq.setAccount_number(zhanghao);
            // The outcome comes back through showCreateAccountStatus.
            mPresenter.create_account(accountReq);

            break;
    }
  }
}
