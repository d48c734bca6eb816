/*
 * Drives a buy-now checkout screen. initView reads the goods id, SKU id and count from the
 * launching intent and asks the presenter to confirm them. showBuyNowConfirmData paints the result
 * onto the goods card and address header and keeps it in mBuyNowConfirmResp. Tapping the submit
 * view sends those three values, the chosen address id and the remark to buyNowSubmit.
 * showBuyNowSubmitStatus then opens a bottom pay popup priced from the stored confirmation, and
 * the chosen pay type goes to paymentOrder with the order number. mAddressListResp is the shared
 * current address, replaced by confirmation data, an address list, or an AddressListResp event.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.CommitOrderContract;
import com.elrinex.ygjy.model.req.CommitOrderReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.AddressListResp;
import com.elrinex.ygjy.model.resp.BuyNowConfirmResp;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.OrderNoResp;
import com.elrinex.ygjy.popup.PayPopup;
import com.elrinex.ygjy.presenter.CommitOrderPresenter;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.KeyboardUtils;
import com.elrinex.ygjy.utils.pay.PayHelper;
import com.elrinex.ygjy.utils.pay.WEXPayResp;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @function 提交订单
 */

public class CommitOrderActivity extends BaseActivity<CommitOrderPresenter> implements CommitOrderContract.CommitOrderView {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_commit_order_nameAndPhone)
    TextView tvCommitOrderNameAndPhone;
    @BindView(R.id.tv_commit_order_address)
    TextView tvCommitOrderAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_commit_order)
    ImageView ivCommitOrder;
    @BindView(R.id.tv_commit_order_ttle)
    TextView tvCommitOrderTtle;
    @BindView(R.id.tv_commit_order_guige)
    TextView tvCommitOrderGuige;
    @BindView(R.id.tv_commit_order_danjia)
    TextView tvCommitOrderDanjia;
    @BindView(R.id.tv_commit_order_num)
    TextView tvCommitOrderNum;
    @BindView(R.id.rl_jiage)
    RelativeLayout rlJiage;
    @BindView(R.id.tv_commit_order_yunfei)
    TextView tvCommitOrderYunfei;
    @BindView(R.id.edit_commit_order_beizhu)
    EditText editCommitOrderBeizhu;
    @BindView(R.id.tv_commit_order_xiaoji_num)
    TextView tvCommitOrderXiaojiNum;
    @BindView(R.id.tv_commit_order_xiaoji_jiage)
    TextView tvCommitOrderXiaojiJiage;
    @BindView(R.id.tv_commit_order_heji_jiage_num)
    TextView tvCommitOrderHejiJiageNum;
    @BindView(R.id.tv_commit_order_heji_commit)
    TextView tvCommitOrderHejiCommit;
    /**
     * Current delivery address. It stays null until confirmation data, an address list or an
     * address event supplies one, and the submit click refuses to proceed while it is null.
     */
    AddressListResp mAddressListResp;

    /**
     * Buy-now parameters read as strings from the launching intent in initView. They are reused
     * unchanged for both the confirmation and submit requests, and each is null if its extra is
     * absent.
     */
    String goods_num;
    String goods_id;
    String goods_sku_id;
    /**
     * Last confirmation response. The pay popup takes its order total from here, so
     * showBuyNowSubmitStatus does nothing until it is set.
     */
    BuyNowConfirmResp mBuyNowConfirmResp;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_commit_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window's decor view, so it runs after super.onCreate.
        // Before this call the @BindView fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setStatusBar();
        headBarTitle.setText("提交订单");
        goods_num = getIntent().getStringExtra("goods_num");
        goods_id = getIntent().getStringExtra("goods_id");
        goods_sku_id = getIntent().getStringExtra("goods_sku_id");
        // A dialog is shown while the confirmation request is pending.
        showDialog();
        CommitOrderReq req = new CommitOrderReq();
        req.setGoods_sku_id(goods_sku_id);
        req.setGoods_num(goods_num);
        req.setGoods_id(goods_id);
        // Only goods, SKU and count are sent here; the address id and remark are added only on
        // submit.
        mPresenter.buyNowConfirm(req);
    }

    @Override
    public void showBuyNowSubmitStatus(OrderNoResp resp) {
        // Both values are needed: the response supplies the order number for payment and the
        // stored confirmation supplies the displayed price. If either is missing, no popup
        // appears.
        if (resp == null) return;
        if (mBuyNowConfirmResp == null) return;
        // The soft keyboard may still be up from the remark field, so it is hidden before the
        // popup covers the bottom of the screen.
        KeyboardUtils.hideSoftInput(this);
        // The total is turned into text by concatenating an empty string, so a total of 12.5 is
        // passed as "12.5".
        PayPopup popup = new PayPopup(this, mBuyNowConfirmResp.getOrder_total_price() + "");
        popup.setPayPopupListener(new PayPopup.PayPopupListener() {
            @Override
            public void okPayClick(int type) {
                PayOrderReq req = new PayOrderReq();
                req.setPay_type(type + "");
                req.setOrder_no(resp.getOrder_no());
                mPresenter.paymentOrder(req);
            }
        });
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.showPopupWindow();
    }

    @Override
    public void showAddressList(List<AddressListResp> respList) {
        if (respList == null) return;
        // An empty list leaves mAddressListResp as it was and only shows placeholder text
        // prompting the user to add an address.
        if (respList.size() == 0) {
            tvCommitOrderNameAndPhone.setText("暂无收获地址");
            tvCommitOrderAddress.setText("点击此处增加地址");
            return;
        }
        // Otherwise the first address in the list becomes the current one.
        if (respList.size() > 0) {
            mAddressListResp = respList.get(0);
            tvCommitOrderNameAndPhone.setText(String.format("%s  %s", mAddressListResp.getName(), mAddressListResp.getPhone()));
            tvCommitOrderAddress.setText(mAddressListResp.getLocation() + mAddressListResp.getDetail());
        }
    }

    @Override
    public void showBuyNowConfirmData(BuyNowConfirmResp resp) {
        if (resp == null) return;
        mBuyNowConfirmResp = resp;
        /*商品信息*/
        if (resp.getGoods_list() != null && resp.getGoods_list().size() != 0) {
            BuyNowConfirmResp.GoodsListBean item = resp.getGoods_list().get(0);
            // Spec type "10" takes the picture from the goods' own images, and any other value
            // uses the SKU's img_show. goods_sku is read in both cases for the spec text below.
            if (item.getSpec_type().equals("10")) {
                GlideUtil.setRoundedImage5dp(this, item.getImages(), ivCommitOrder);
            } else {
                GlideUtil.setRoundedImage5dp(this, item.getGoods_sku().getImg_show(), ivCommitOrder);
            }
            tvCommitOrderTtle.setText(item.getGoods_name());
            tvCommitOrderDanjia.setText("￥" + item.getGoods_price());
            tvCommitOrderGuige.setText(item.getGoods_sku().getGoods_attr());
            // A total_num of 3 shows as x3 here and as 共3件， in the subtotal line.
            tvCommitOrderNum.setText("x" + item.getTotal_num());
            tvCommitOrderXiaojiNum.setText(String.format("共%s件，", item.getTotal_num()));
            tvCommitOrderXiaojiJiage.setText(String.format("￥%s", item.getTotal_price()));
            // The combined total is the order total, freight included, which the pay popup charges.
            tvCommitOrderHejiJiageNum.setText(String.format("￥%s", resp.getOrder_total_price()));
            // The express price is parsed as a double only to test for zero. "0" or "0.00" shows
            // the free-shipping label 包邮, while any other value such as "8.00" is shown as the raw
            // string.
            tvCommitOrderYunfei.setText(Double.parseDouble(resp.getExpress_price()) == 0 ? "包邮" : resp.getExpress_price());
        }
        /*地址*/
        if (resp.getAddress() != null) {
            mAddressListResp = resp.getAddress();
            tvCommitOrderNameAndPhone.setText(String.format("%s  %s", mAddressListResp.getName(), mAddressListResp.getPhone()));
            tvCommitOrderAddress.setText(mAddressListResp.getLocation() + mAddressListResp.getDetail());
        }
    }


    @Override
    public void showPayStatus(CreateTaskResp resp) {
        if (resp == null) return;
        // Pay type "1" takes the AliPay path with resp.getData(). Every other value takes the
        // WexPay path, whose wx_data JSON is parsed by Gson into WEXPayResp.
        if (resp.getPay_type().equals("1")) {
            PayHelper.getInstance().AliPay(this, resp.getData());
            // The listener goes on the shared PayHelper instance after AliPay is called. On
            // success the activity finishes; on failure it only shows a toast and leaves the
            // screen open.
            PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                @Override
                public void onSuccess() {
                    ToastUtils.show("支付成功");
                    finish();
                }

                @Override
                public void onFail() {
                    ToastUtils.show("支付宝支付失败!");
                }
            });
        } else {
            // No result listener is attached on this branch; besides AliPay's success, the only
            // finish path is onBaseEvent(Integer).
            WEXPayResp wp = new Gson().fromJson(resp.getWx_data(), WEXPayResp.class);
            PayHelper.getInstance().WexPay(this, wp);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Integer code) {
        // Only the integer 10010 is acted on: it shows the same success toast as the AliPay path
        // and closes the screen. Any other code is ignored.
        if (code == 10010) {
            ToastUtils.show("支付成功");
            finish();
        }
    }

    @OnClick({R.id.head_bar_back, R.id.tv_commit_order_nameAndPhone, R.id.tv_commit_order_address, R.id.tv_commit_order_heji_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            // Both address views open ChoiceAddressActivity. The current address id is passed as a
            // string extra when one is set; otherwise no extra is sent.
            case R.id.tv_commit_order_nameAndPhone:
            case R.id.tv_commit_order_address:
                Intent intent = new Intent(this, ChoiceAddressActivity.class);
                if (mAddressListResp != null) {
                    intent.putExtra("address_id", mAddressListResp.getAddress_id() + "");
                }
                startActivity(intent);
                break;
            case R.id.tv_commit_order_heji_commit:
                // Submitting needs an address. Without one a toast is shown and no request goes
                // out.
                if (mAddressListResp == null) {
                    ToastUtils.show("地址不能为空");
                    return;
                }
                CommitOrderReq req = new CommitOrderReq();
                req.setAddress_id(mAddressListResp.getAddress_id() + "");
                req.setGoods_id(goods_id);
                req.setGoods_num(goods_num);
                req.setGoods_sku_id(goods_sku_id);
                // The remark is sent as typed, as an empty string when the field is blank.
                req.setRemark(editCommitOrderBeizhu.getText().toString());
                mPresenter.buyNowSubmit(req);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(AddressListResp result) {
        if (result != null) {
            mAddressListResp = result;
            tvCommitOrderNameAndPhone.setText(String.format("%s  %s", result.getName(), mAddressListResp.getPhone()));
            tvCommitOrderAddress.setText(mAddressListResp.getLocation() + mAddressListResp.getDetail());
        }
    }
}
