/*
 * Shows one shop order's details and lets the user copy its number, delete it, cancel it, confirm
 * receipt or pay for it. initView reads the order id from the intent, wraps it in a request kept
 * in mReq and asks the presenter for the detail. The presenter answers through showOrderDetail,
 * which fills the views, stores the response for paying and picks the visible action buttons from
 * the order status. Delete, cancel and confirm each ask for confirmation in a popup and reuse
 * mReq, and their success arrives in showOrderStatus, which closes the screen. Paying goes from a
 * pay popup through the presenter's paymentOrder to showPayStatus, which hands the returned data
 * to PayHelper; a successful payment posts event 10018 and closes the screen.
 */
package com.elrinex.ygjy.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.elrinex.ygjy.contract.ShopOrderInfoContract;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.OrderDetailResp;
import com.elrinex.ygjy.popup.PayPopup;
import com.elrinex.ygjy.popup.TipsPopup;
import com.elrinex.ygjy.presenter.ShopOrderInfoPresenter;
import com.elrinex.ygjy.utils.GlideUtil;
import com.elrinex.ygjy.utils.KeyboardUtils;
import com.elrinex.ygjy.utils.pay.PayHelper;
import com.elrinex.ygjy.utils.pay.WEXPayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseActivity supplies mPresenter, and showOrderDetail, showOrderStatus and showPayStatus are the
 * presenter's callbacks. The lint suppression covers the switch on R.id values in onClick, which
 * lint flags because resource ids are not always compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
public class ShopOrderInfoActivity extends BaseActivity<ShopOrderInfoPresenter> implements ShopOrderInfoContract.ShopOrderInfoView {

    /**
     * Bound fields are package-private rather than private, so the binding class in the same
     * package can assign and clear them directly.
     */
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.head_bar_commit)
    TextView headBarCommit;
    @BindView(R.id.tv_shop_order_info_order_status_text)
    TextView tvShopOrderInfoOrderStatusText;
    @BindView(R.id.tv_shop_order_info_nameAndPhone)
    TextView tvShopOrderInfoNameAndPhone;
    @BindView(R.id.tv_shop_order_info_address)
    TextView tvShopOrderInfoAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_shop_order_info)
    ImageView ivShopOrderInfo;
    @BindView(R.id.tv_shop_order_info_title)
    TextView tvShopOrderInfoTitle;
    @BindView(R.id.tv_shop_order_info_guige)
    TextView tvShopOrderInfoGuige;
    @BindView(R.id.tv_shop_order_info_danjia)
    TextView tvShopOrderInfoDanjia;
    @BindView(R.id.tv_shop_order_info_num)
    TextView tvShopOrderInfoNum;
    @BindView(R.id.rl_jiage)
    RelativeLayout rlJiage;
    @BindView(R.id.tv_shop_order_info_yunfei)
    TextView tvShopOrderInfoYunfei;
    @BindView(R.id.tv_shop_order_info_xiaoji_num)
    TextView tvShopOrderInfoXiaojiNum;
    @BindView(R.id.tv_shop_order_info_xiaoji_jiage)
    TextView tvShopOrderInfoXiaojiJiage;
    @BindView(R.id.tv_shop_order_info_orderNo)
    TextView tvShopOrderInfoOrderNo;
    @BindView(R.id.tv_shop_order_info_copy)
    TextView tvShopOrderInfoCopy;
    @BindView(R.id.tv_shop_order_info_beizhu)
    TextView tvShopOrderInfoBeizhu;
    @BindView(R.id.tv_shop_order_info_cj_time)
    TextView tvShopOrderInfoCjTime;
    @BindView(R.id.tv_shop_order_info_pay_time)
    TextView tvShopOrderInfoPayTime;
    @BindView(R.id.itv_order_son_fg_item_order_shanchu)
    TextView itvOrderSonFgItemOrderShanchu;
    @BindView(R.id.itv_order_son_fg_item_order_quxiao)
    TextView itvOrderSonFgItemOrderQuxiao;
    @BindView(R.id.itv_order_son_fg_item_order_shouhuo)
    TextView itvOrderSonFgItemOrderShouhuo;
    @BindView(R.id.itv_order_son_fg_item_order_pay)
    TextView itvOrderSonFgItemOrderPay;
    @BindView(R.id.ll_order_info_bom)
    LinearLayout llOrderInfoBom;

    /**
     * Id of the order, read from the "orderId" intent extra; it is null if the caller did not put
     * that extra.
     */
    private String orderId;
    /**
     * Last detail received from the presenter; it stays null until showOrderDetail runs, which is
     * why the pay branch checks it first.
     */
    OrderDetailResp mOrderDetailResp;
    /**
     * Request holding the order id, built once in initView and reused for the detail, delete,
     * cancel and confirm-receipt calls.
     */
    GetAddressInfoReq mReq;

    @Override
    public void initView() {
        headBarTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        mReq = new GetAddressInfoReq();
        mReq.setId(orderId);
        mPresenter.getOrderDetail(mReq);
    }

    /**
     * A null response leaves the screen and mOrderDetailResp unchanged. Only the first goods entry
     * is read, so an order with several goods shows that first item's image, name, attribute,
     * price and count.
     */
    @Override
    public void showOrderDetail(OrderDetailResp resp) {
        if (resp != null) {
            mOrderDetailResp = resp;
            tvShopOrderInfoOrderStatusText.setText(resp.getOrder_status_text());
            // Name and phone are joined with two spaces, while the address is location followed
            // directly by detail with no separator.
            tvShopOrderInfoNameAndPhone.setText(resp.getName() + "  " + resp.getPhone());
            tvShopOrderInfoAddress.setText(resp.getLocation() + resp.getDetail());
            GlideUtil.setRoundedImage5dp(this, resp.getOrdergoodsdetail().get(0).getImages(), ivShopOrderInfo);
            tvShopOrderInfoTitle.setText(resp.getOrdergoodsdetail().get(0).getGoods_name());
            tvShopOrderInfoGuige.setText(resp.getOrdergoodsdetail().get(0).getGoods_attr());
            tvShopOrderInfoDanjia.setText("￥" + resp.getOrdergoodsdetail().get(0).getGoods_price());
            tvShopOrderInfoNum.setText("x" + resp.getOrdergoodsdetail().get(0).getTotal_num());
            // An empty value or one that parses to zero shows "包邮"; any other value is shown as
            // given, with no currency sign. For example, "0.00" gives "包邮" and "8" gives "8".
            if (!TextUtils.isEmpty(resp.getExpress_price())){
                tvShopOrderInfoYunfei.setText(Double.parseDouble(resp.getExpress_price()) == 0 ? "包邮" : resp.getExpress_price());
            } else {
                tvShopOrderInfoYunfei.setText("包邮");
            }
            // The summary reuses the first item's count, so total_num 3 gives "共3件", and the
            // amount is the order's pay_price prefixed with ￥.
            tvShopOrderInfoXiaojiNum.setText(String.format("共%s件", resp.getOrdergoodsdetail().get(0).getTotal_num()));
            tvShopOrderInfoXiaojiJiage.setText(String.format("￥%s", resp.getPay_price()));
            tvShopOrderInfoOrderNo.setText(resp.getOrder_no());
            tvShopOrderInfoBeizhu.setText(resp.getRemark());
            tvShopOrderInfoCjTime.setText(resp.getCreatetime());
            tvShopOrderInfoPayTime.setText(resp.getPay_time());
            // Status "10" shows pay and cancel, "40" shows only confirm receipt, and every other
            // status shows only delete.
            if (resp.getOrder_status().equals("10")) {
                itvOrderSonFgItemOrderPay.setVisibility(View.VISIBLE);
                itvOrderSonFgItemOrderQuxiao.setVisibility(View.VISIBLE);
                itvOrderSonFgItemOrderShanchu.setVisibility(View.GONE);
                itvOrderSonFgItemOrderShouhuo.setVisibility(View.GONE);
            } else if (resp.getOrder_status().equals("40")) {
                itvOrderSonFgItemOrderPay.setVisibility(View.GONE);
                itvOrderSonFgItemOrderQuxiao.setVisibility(View.GONE);
                itvOrderSonFgItemOrderShanchu.setVisibility(View.GONE);
                itvOrderSonFgItemOrderShouhuo.setVisibility(View.VISIBLE);
            }else {
                itvOrderSonFgItemOrderPay.setVisibility(View.GONE);
                itvOrderSonFgItemOrderQuxiao.setVisibility(View.GONE);
                itvOrderSonFgItemOrderShanchu.setVisibility(View.VISIBLE);
                itvOrderSonFgItemOrderShouhuo.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Shared success callback for delete, cancel and confirm receipt. The type argument is
     * ignored, so each of them shows the same toast and closes the screen.
     */
    @Override
    public void showOrderStatus(int type) {
        ToastUtils.show("操作成功");
        finish();
    }

    /**
     * Binding must come after the content view exists, because it looks up each bound id in it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_shop_order_info;
    }


    /**
     * ButterKnife routes all six click ids to this one handler, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.head_bar_back, R.id.tv_shop_order_info_copy, R.id.itv_order_son_fg_item_order_shanchu, R.id.itv_order_son_fg_item_order_quxiao, R.id.itv_order_son_fg_item_order_shouhuo, R.id.itv_order_son_fg_item_order_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_shop_order_info_copy:
                // Copies whatever text the order-number view currently shows, so before the detail
                // loads it copies that view's layout text.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", tvShopOrderInfoOrderNo.getText().toString()));
                ToastUtils.show("复制成功");
                break;
            // Delete, cancel and confirm share one pattern: a centered confirmation popup whose
            // confirm button sends mReq to the matching presenter call.
            case R.id.itv_order_son_fg_item_order_shanchu:
                TipsPopup tipsPopupDel = new TipsPopup(this);
                tipsPopupDel.setPopupGravity(Gravity.CENTER);
                tipsPopupDel.setTitle("确定删除此订单？");
                tipsPopupDel.setTipsOk("关闭", "确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        mPresenter.delete_order(mReq);
                    }
                });
                tipsPopupDel.showPopupWindow();
                break;
            case R.id.itv_order_son_fg_item_order_quxiao:
                TipsPopup tipsPopupCancel = new TipsPopup(this);
                tipsPopupCancel.setPopupGravity(Gravity.CENTER);
                tipsPopupCancel.setTitle("确定取消此订单？");
                tipsPopupCancel.setTipsOk("关闭", "确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        mPresenter.cancel_an_order(mReq);
                    }
                });
                tipsPopupCancel.showPopupWindow();
                break;
            case R.id.itv_order_son_fg_item_order_shouhuo:
                TipsPopup tipsPopupRe = new TipsPopup(this);
                tipsPopupRe.setPopupGravity(Gravity.CENTER);
                tipsPopupRe.setTitle("是否确认收货？");
                tipsPopupRe.setTipsOk("关闭", "确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        mPresenter.confirm_right_order(mReq);
                    }
                });
                tipsPopupRe.showPopupWindow();
                break;
            // Pay does nothing until a detail has arrived. The popup amount is pay_price parsed to
            // a double and turned back into text, so "12.5" stays "12.5" and "12" becomes "12.0".
            case R.id.itv_order_son_fg_item_order_pay:
                if (mOrderDetailResp != null) {
                    KeyboardUtils.hideSoftInput(this);
                    PayPopup payPopup = new PayPopup(ShopOrderInfoActivity.this, Double.parseDouble(mOrderDetailResp.getPay_price()) + "");
                    payPopup.setPayPopupListener(new PayPopup.PayPopupListener() {

                        // The popup reports the chosen pay type as an int. It is sent as text
                        // together with the order number, not the order id held in mReq.
                        @Override
                        public void okPayClick(int payType) {
                            PayOrderReq mPayOrderReq = new PayOrderReq();
                            mPayOrderReq.setPay_type(payType + "");
                            mPayOrderReq.setOrder_no(mOrderDetailResp.getOrder_no());
                            mPresenter.paymentOrder(mPayOrderReq);
                        }
                    });
                    payPopup.setPopupGravity(Gravity.BOTTOM);
                    payPopup.showPopupWindow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pay type "1" goes to PayHelper's AliPay with the returned data, plus a listener that toasts
     * and finishes on success or toasts on failure. Any other type parses wx_data with Gson into
     * WEXPayResp for WexPay; no listener is set on that path, so there this screen closes only
     * through onBaseEvent.
     */
    @Override
    public void showPayStatus(CreateTaskResp resp) {
        if (resp != null) {
            if (resp.getPay_type().equals("1")) {
                PayHelper.getInstance().AliPay(this, resp.getData());
                PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("支付成功");
                        // Posts 10018 on the default EventBus before finishing; onBaseEvent posts
                        // the same value, so both payment paths notify subscribers alike.
                        EventBus.getDefault().post(10018);
                        finish();
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.show("支付宝支付失败!");
                    }
                });

            } else {
                Gson gson = new Gson();
                WEXPayResp pay_data = gson.fromJson(resp.getWx_data(), WEXPayResp.class);
                PayHelper.getInstance().WexPay(this, pay_data);
            }
        }
    }

    /**
     * Called on the main thread for each Integer posted on EventBus. Only 10016 is handled, with
     * the same toast, 10018 post and finish as the AliPay success path, and every other value is
     * ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(final Integer baseEvent) {
        if (baseEvent == 10016) {
            ToastUtils.show("支付成功");
            EventBus.getDefault().post(10018);
            finish();
        }
    }
}
