/*
 * Lists the user's orders for one status, with type 0, in a pull-to-refresh, load-more
 * RecyclerView, paging through the presenter's getOrderList and rendering each reply in
 * showOrderListData. The status comes from newInstance's arguments and is put on the shared
 * OrderListReq in initView and again in onLazyLoad; refresh and load-more then change only its
 * page number. Row actions open confirm dialogs that send delete_order, cancel_an_order or
 * confirm_right_order, or a pay popup that sends paymentOrder. showPayStatus then hands the
 * reply's payment data to PayHelper. showOrderStatus, an Alipay success and the event values 10015
 * and 10018 each reload page 1 as a replacement.
 */
package com.elrinex.ygjy.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.OrderSonShopAdapter;
import com.elrinex.ygjy.base.BaseFragment;
import com.elrinex.ygjy.contract.OrderSonContract;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.OrderListReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.OrderListResp;
import com.elrinex.ygjy.popup.PayPopup;
import com.elrinex.ygjy.popup.TipsPopup;
import com.elrinex.ygjy.presenter.OrderSonPresenter;
import com.elrinex.ygjy.ui.ShopOrderInfoActivity;
import com.elrinex.ygjy.utils.KeyboardUtils;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.pay.PayHelper;
import com.elrinex.ygjy.utils.pay.WEXPayResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSonShopFragment extends BaseFragment<OrderSonPresenter> implements OrderSonContract.OrderSonView {
    @BindView(R.id.rv_shop_fg)
    RecyclerView rvShopFg;
    /**
     * Rows of the first page, handed to the adapter and read by position on a row tap.
     */
    List<OrderListResp> mListResps;
    OrderSonShopAdapter mAdapter;
    @BindView(R.id.refreshLayout_shop)
    SmartRefreshLayout refreshLayoutShop;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Shared request whose status and type stay fixed while each call changes only the page
     * number.
     */
    OrderListReq mOrderListReq = new OrderListReq();
    /**
     * Page number sent as p: 1 after any reset, then 2, 3 and so on with each load more.
     */
    int start = 1;
    /**
     * True when the next reply should replace the list, false when it should be appended; set just
     * before each request.
     */
    boolean isRefresh = true;

    private String order_status;

    //newInstance构造方法传递参数
    public static OrderSonShopFragment newInstance(String order_status) {
        OrderSonShopFragment fragment = new OrderSonShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status", order_status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        /**
         * 获取传递过来的参数
         */
        if (getArguments() != null) {
            // A missing arguments Bundle leaves order_status null, which is then sent on the
            // request.
            order_status = getArguments().getString("order_status");
        }

    }

    @Override
    protected void initView() {
        // The list starts empty; it is filled only by a replacing reply in showOrderListData.
        mListResps = new ArrayList<>();

        refreshLayoutShop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 as a replacement.
                start = 1;
                isRefresh = true;
                mOrderListReq.setP(start);
                mPresenter.getOrderList(mOrderListReq);
            }
        });

        refreshLayoutShop.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load more requests the next page and marks the reply to be appended.
                start++;
                isRefresh = false;
                mOrderListReq.setP(start);
                mPresenter.getOrderList(mOrderListReq);
            }
        });

        // The filter is set here as well as in onLazyLoad, so a refresh that fires before the lazy
        // load still sends status and type 0.
        mOrderListReq.setOrder_status(order_status);
        mOrderListReq.setType(0);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the same layout as OrderSonHelpFragment, which holds the rv_shop_fg,
        // refreshLayout_shop and layout_empty ids bound here.
        return R.layout.fragment_order_son_help;
    }

    @Override
    public void onLazyLoad() {
        mOrderListReq.setOrder_status(order_status);
        mOrderListReq.setType(0);
        mOrderListReq.setP(start);
        mPresenter.getOrderList(mOrderListReq);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only logs the visibility hint for each change; loading is left to onLazyLoad.
        Log.e("TAG", "setUserVisibleHint: " + getUserVisibleHint());
        getUserVisibleHint();
    }

    @Override
    public void showOrderListData(List<OrderListResp> respList) {
        LogMdf.LogE("列表数量=" + (respList != null ? respList.size() : 0));
        // Both spinners stop on every reply, including a null list.
        refreshLayoutShop.finishRefresh();
        refreshLayoutShop.finishLoadMore();

        if (respList != null) {
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mAdapter == null) {
                // The adapter is rebuilt on each replacing reply, or when none exists yet, which
                // reattaches the item and action listeners.
                initAdapter();

                // An empty first page swaps the list for the empty layout.
                if (respList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvShopFg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvShopFg.setVisibility(View.VISIBLE);

                    // Clearing first means a reload after an action shows only the fresh first
                    // page, not old rows plus new.
                    mListResps.clear();
                    mListResps.addAll(respList);

                    mAdapter.replaceAll(mListResps);
                    mAdapter.notifyDataSetChanged();

                    // Load more is turned back on in case an earlier empty page turned it off.
                    refreshLayoutShop.setEnableLoadMore(true);
                }

            } else {
                // An empty appended page ends paging: load more is disabled until a refresh
                // re-enables it.
                if (respList.size() == 0) {
                    mAdapter.addAll(respList);
                    mAdapter.notifyDataSetChanged();
                    refreshLayoutShop.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");

                } else {
                    mAdapter.addAll(respList);
                    mAdapter.notifyDataSetChanged();
                    refreshLayoutShop.setEnableLoadMore(true);

                }


            }

        }
    }

    @Override
    public void showOrderStatus(int type) {
        // Shows a success toast, then reloads page 1 so the acted-on order appears in its new
        // state.
        ToastUtils.show("操作成功");

        start = 1;
        isRefresh = true;
        mOrderListReq.setP(start);
        mPresenter.getOrderList(mOrderListReq);

    }

    private void initAdapter() {
        // Rows use layout_order_son_fg_item and are backed by mListResps.
        mAdapter = new OrderSonShopAdapter(getActivity(), mListResps, R.layout.layout_order_son_fg_item);
        rvShopFg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvShopFg.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                /**
                 * 跳转到订单详情
                 */

                Intent intent = new Intent(getActivity(), ShopOrderInfoActivity.class);
                // Opens ShopOrderInfoActivity with the tapped row's id, taken from mListResps by
                // position.
                intent.putExtra("orderId", "" + mListResps.get(position).getId());
                startActivity(intent);
            }
        });

        mAdapter.setAdapterListener(new OrderSonShopAdapter.OrderSonShopAdapterListener() {
            @Override
            public void onShanChuCLick(int layoutPosition, OrderListResp item) {
                // Delete, cancel and confirm each open a centred TipsPopup; only its confirm
                // button sends a request, carrying just the item's id, and the close button sends
                // nothing.
                TipsPopup popup = new TipsPopup(getActivity());
                popup.setPopupGravity(Gravity.CENTER);
                popup.setTitle("确定删除此订单？");
                popup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        GetAddressInfoReq req = new GetAddressInfoReq();
                        // The id is the one of the item passed in, which a reload while the dialog
                        // is open does not change.
                        req.setId("" + item.getId());
                        mPresenter.delete_order(req);

                    }
                });
                popup.showPopupWindow();
            }

            @Override
            public void onQuXiaoCLick(int layoutPosition, OrderListResp item) {
                TipsPopup popup = new TipsPopup(getActivity());
                popup.setPopupGravity(Gravity.CENTER);
                popup.setTitle("确定取消此订单？");
                popup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        GetAddressInfoReq req = new GetAddressInfoReq();
                        req.setId("" + item.getId());
                        mPresenter.cancel_an_order(req);

                    }
                });
                popup.showPopupWindow();
            }

            @Override
            public void onShuoHuoCLick(int layoutPosition, OrderListResp item) {
                TipsPopup popup = new TipsPopup(getActivity());
                popup.setPopupGravity(Gravity.CENTER);
                popup.setTitle("是否确认收货？");
                popup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        GetAddressInfoReq req = new GetAddressInfoReq();
                        req.setId("" + item.getId());
                        mPresenter.confirm_right_order(req);
                    }
                });
                popup.showPopupWindow();
            }

            @Override
            public void onPayCLick(int layoutPosition, OrderListResp item) {
                // The soft keyboard is hidden before the pay popup opens at the bottom.
                KeyboardUtils.hideSoftInput(getActivity());

                // The price string is parsed and printed again for display, e.g. "12" becomes
                // "12.0"; it must be numeric, or parseDouble throws NumberFormatException
                // (NullPointerException if null).
                PayPopup popup = new PayPopup(getActivity(), "" + Double.parseDouble(item.getPay_price()));
                popup.setPayPopupListener(new PayPopup.PayPopupListener() {
                    @Override
                    public void okPayClick(int type) {
                        /*
                        用户去主动支付订单
                         */

                        PayOrderReq req = new PayOrderReq();
                        // The pay type picked in the popup is sent as a string, e.g. 1 becomes
                        // "1", together with the order number rather than the id.
                        req.setPay_type("" + type);
                        req.setOrder_no(item.getOrder_no());

                        mPresenter.paymentOrder(req);

                    }
                });
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.showPopupWindow();
            }
        });
    }

    @Override
    public void showPayStatus(CreateTaskResp resp) {
        if (resp != null) {

            // Pay type "1" takes the Alipay branch and any other value the WeChat branch;
            // getPay_type must not return null here.
            if (resp.getPay_type().equals("1")) {
                //支付宝
                PayHelper.getInstance().AliPay(getActivity(), resp.getData());
                // Alipay success reloads page 1 as a replacement; failure only shows a toast and
                // leaves the list unchanged.
                PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("支付成功");

                        start = 1;
                        isRefresh = true;
                        mOrderListReq.setP(start);
                        mPresenter.getOrderList(mOrderListReq);

                    }

                    @Override
                    public void onFail() {
                        ToastUtils.show("支付宝支付失败!");
                    }
                });
            } else {
                //微信
                WEXPayResp resp1 = new Gson().fromJson(resp.getWx_data(), WEXPayResp.class);
                // The WeChat branch parses wx_data as JSON into WEXPayResp and sets no pay
                // listener, so this method triggers no reload on that path.
                PayHelper.getInstance().WexPay(getActivity(), resp1);
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Integer refresh) {

        // The Integer is unboxed for the comparison, so a null event throws; 10015 shows the
        // success toast and reloads, 10018 reloads without a toast, and other values are ignored.
        if (refresh == 10015) {
            ToastUtils.show("支付成功");

            start = 1;
            isRefresh = true;
            mOrderListReq.setP(start);
            mPresenter.getOrderList(mOrderListReq);


        } else if (refresh == 10018) {
            start = 1;
            isRefresh = true;
            mOrderListReq.setP(start);
            mPresenter.getOrderList(mOrderListReq);
        }
    }

}
