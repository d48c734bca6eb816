/*
 * Collects a donor's name and phone for donating one goods item, submits the donation order, then
 * lets the user pick a payment method and starts Alipay or WeChat Pay. The goods id, SKU id,
 * quantity and unit price arrive as intent extras in initView and feed both the donation request
 * and the amount shown in the payment popup. Control runs from onClick to the presenter's
 * buyNowSubmitDonate, then through showBuyNowSubmitDonateStatus, where the chosen pay type and the
 * returned order number go to paymentOrder, and on to showPayStatus. The screen closes on Alipay
 * success through the pay listener, or when the Integer event 10010 arrives over EventBus.
 */
package com.elrinex.ygjy.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.GiveContract;
import com.elrinex.ygjy.model.req.GiveReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.OrderNoResp;
import com.elrinex.ygjy.popup.PayPopup;
import com.elrinex.ygjy.presenter.GivePresenter;
import com.elrinex.ygjy.utils.KeyboardUtils;
import com.elrinex.ygjy.utils.ToolUtils;
import com.elrinex.ygjy.utils.pay.PayHelper;
import com.elrinex.ygjy.utils.pay.WEXPayResp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;

public class GiveActivity extends BaseActivity<GivePresenter> implements GiveContract.GiveView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.head_bar_commit)
    TextView headBarCommit;
    @BindView(R.id.edit_give_name)
    EditText editGiveName;
    @BindView(R.id.edit_give_phone)
    EditText editGivePhone;
    @BindView(R.id.cb_yhxy)
    CheckBox cbYhxy;
    @BindView(R.id.tv_give_ok)
    TextView tvGiveOk;
    /**
     * Intent extras read once in initView; they stay null if the caller omits them, and
     * goods_price and goods_num must parse as decimals or the BigDecimal constructors in the popup
     * step throw.
     */
    String goods_num;
    String goods_id;
    String goods_sku_id;
    String goods_price;

    @Override
    public void initView() {
        headBarTitle.setText("捐赠");
        goods_num = getIntent().getStringExtra("goods_num");
        goods_id = getIntent().getStringExtra("goods_id");
        goods_sku_id = getIntent().getStringExtra("goods_sku_id");
        goods_price =getIntent().getStringExtra("goods_price");
    }

    @Override
    public void showBuyNowSubmitDonateStatus(OrderNoResp resp) {
        // A null response changes nothing on screen and no popup appears.
        if (resp!=null){
            KeyboardUtils.hideSoftInput(this);
            // Total is price times quantity in decimal, turned into text. For example, "12.5" and
            // "2" give "25.0", "0.1" and "3" give "0.3".
            PayPopup popup= new PayPopup(this,new BigDecimal(goods_price).multiply(new BigDecimal(goods_num)).toPlainString());
            popup.setPayPopupListener(new PayPopup.PayPopupListener() {
                @Override
                public void okPayClick(int payType) {
                    // Runs when the user confirms in the popup: the int pay type is sent as text,
                    // so 1 becomes "1", together with the order number captured from this
                    // response.
                    PayOrderReq payOrderReq=new PayOrderReq();
                    payOrderReq.setPay_type(payType+"");
                    payOrderReq.setOrder_no(resp.getOrder_no());
                    mPresenter.paymentOrder(payOrderReq);
                }
            });
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.showPopupWindow();
        }
    }

    @Override
    public void showPayStatus(CreateTaskResp resp) {
        if (resp!=null){
            // Pay type "1" takes the Alipay branch; any other value is treated as WeChat, whose
            // parameters arrive as a JSON string in wx_data and are parsed with Gson into
            // WEXPayResp.
            if (resp.getPay_type().equals("1")) {
                //支付宝
                PayHelper.getInstance().AliPay(this, resp.getData());
                // The listener goes on the shared PayHelper instance; success shows a toast and
                // closes the screen, while failure only shows a toast and leaves the screen open.
                PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("捐赠成功");
                        finish();
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.show("支付宝支付失败!");
                    }
                });
            } else {
                //微信
                WEXPayResp wexPayResp = new Gson().fromJson(resp.getWx_data(), WEXPayResp.class);
                // No pay listener is set on this branch, so closing after a WeChat payment depends
                // on onBaseEvent receiving its code.
                PayHelper.getInstance().WexPay(this, wexPayResp);
            }


        }
    }

    /**
     * EventBus delivers posted Integer events here on the main thread, where the toast and finish
     * must run; only 10010 is acted on and every other value is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Integer code) {

        if (code==10010){
            ToastUtils.show("支付成功");
            finish();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_give;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding goes through GiveActivity_ViewBinding, which looks views up in the window's
        // decor view, so it has to follow super.onCreate; before that the required lookups would
        // fail.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_give_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_give_ok:

                // Checks run in order: name present, phone present, phone format; the first
                // failure shows its toast and returns without sending a request.
                KeyboardUtils.hideSoftInput(this);
                String name = editGiveName.getText().toString();
                String phone = editGivePhone.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("救援队名称不能为空");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }

                if (!ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
               GiveReq giveReq=new GiveReq();
                giveReq.setGoods_id(goods_id);
                giveReq.setGoods_num(goods_num);
                giveReq.setGoods_sku_id(goods_sku_id);

                // is_anonymous is always set, "1" when cbYhxy is checked and "0" otherwise, so the
                // request never carries a null flag.
                if (cbYhxy.isChecked()){
                    giveReq.setIs_anonymous("1");
                }
                else {
                    giveReq.setIs_anonymous("0");
                }
                giveReq.setName(name);
                giveReq.setPhone(phone);
                // Name and phone are sent as typed, without trimming, so input of only spaces
                // passes the emptiness check.
                mPresenter.buyNowSubmitDonate(giveReq);




                break;
        }
    }
}
