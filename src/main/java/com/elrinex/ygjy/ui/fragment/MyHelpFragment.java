/*
 * Shows one page-by-page list of orders, filtered by the order_status argument, in a RecyclerView
 * inside a SmartRefreshLayout, and lets the user act on single rows. onLazyLoad makes the first
 * request for page 1. Pull-to-refresh goes back to page 1 and load-more asks for the next page.
 * OrderSonPresenter passes results back to showOrderListData, which reads isRefresh to decide
 * whether to replace the list or append to it. Row buttons open a confirmation or pay popup that
 * sends a presenter request. Successful actions, Alipay success and some Integer events reset
 * start and isRefresh and reload page 1 through the shared mOrderListReq.
 */
package com.elrinex.ygjy.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.elrinex.ygjy.adapter.MyHelpAdapter;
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

/**
 * Acts as the OrderSonView for OrderSonPresenter, which calls back showOrderListData,
 * showOrderStatus and showPayStatus with results.
 */
public class MyHelpFragment extends BaseFragment<OrderSonPresenter> implements OrderSonContract.OrderSonView {
    @BindView(R.id.rv_shop_fg)
    RecyclerView rvShopFg;
    @BindView(R.id.refreshLayout_shop)
    SmartRefreshLayout refreshLayoutShop;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Filter value read from the arguments in onCreate. It stays null if the fragment was built
     * without arguments.
     */
    private String order_status;
    MyHelpAdapter mAdapter;
    /**
     * Backing list that initAdapter hands to every adapter it creates. Click and popup handlers
     * look up order ids in it by position, so it must stay in step with what the adapter shows.
     */
    List<OrderListResp> mListResps;
    /**
     * One request object reused by every list call. order_status and type are set only in
     * onLazyLoad, and later calls change just the page number, so they keep the same filter.
     */
    OrderListReq mOrderListReq = new OrderListReq();

    /**
     * Page numbers start at 1.
     */
    int start = 1;// 页数
    /**
     * Read by showOrderListData: true replaces the shown list with the response, false appends the
     * response.
     */
    boolean isRefresh = true;// 是上拉还是下拉


    /**
     * The status goes into the fragment arguments so that onCreate can read it back, including
     * after the fragment is recreated.
     */
    public static MyHelpFragment newInstance(String order_status) {
        MyHelpFragment fragment = new MyHelpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status", order_status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString gives null when the key is absent.
            order_status = getArguments().getString("order_status");
        }
    }

    @Override
    protected void initView() {
        mListResps = new ArrayList<>();

        refreshLayoutShop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, whatever page was loaded last.
                start = 1;
                isRefresh = true;

                mOrderListReq.setP(start);
                mPresenter.getOrderList(mOrderListReq);
            }
        });
        refreshLayoutShop.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after the first page start is 1, so this requests page 2, and
                // isRefresh=false makes the reply append to the list.
                start = start + 1;
                isRefresh = false;

                mOrderListReq.setP(start);
                mPresenter.getOrderList(mOrderListReq);
            }
        });
    }


    //懒加载 首次显示时请求列表数据
    @Override
    public void onLazyLoad() {
        mOrderListReq.setOrder_status(order_status);
        // The type field is always 1 for this list.
        mOrderListReq.setType(1);
        mOrderListReq.setP(start);
        mPresenter.getOrderList(mOrderListReq);
    }

    //显示列表数据
    @Override
    public void showOrderListData(List<OrderListResp> respList) {
        LogMdf.LogE("列表数量=" + (respList != null ? respList.size() : 0));
        // Both indicators are stopped whichever gesture started the request, and also when
        // respList is null.
        refreshLayoutShop.finishRefresh();
        refreshLayoutShop.finishLoadMore();
        // A null response changes neither the list nor the load-more setting.
        if (respList != null) {
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mAdapter == null) {
                // A new adapter and layout manager are built on every refresh, and on any page
                // that arrives while mAdapter is still null.
                initAdapter();
                // An empty first page shows layoutEmpty in place of the list.
                if (respList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvShopFg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvShopFg.setVisibility(View.VISIBLE);

                    // Clearing first leaves mListResps holding only the new page, which replaceAll
                    // then puts into the adapter.
                    mListResps.clear();
                    mListResps.addAll(respList);
                    mAdapter.replaceAll(mListResps);
                    mAdapter.notifyDataSetChanged();
                    // Load-more is switched back on here because an earlier empty page may have
                    // turned it off.
                    refreshLayoutShop.setEnableLoadMore(true);
                }
            } else {
                // An empty later page is taken as the end of the data: load-more stays off until a
                // refresh turns it on again.
                if (respList.size() == 0) {
                    mAdapter.addAll(respList);
                    mAdapter.notifyDataSetChanged();
                    refreshLayoutShop.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    // A non-empty page is appended to the adapter and load-more stays available.
                    mAdapter.addAll(respList);
                    mAdapter.notifyDataSetChanged();
                    refreshLayoutShop.setEnableLoadMore(true);
                }
            }
        }
    }

    @Override
    public void showOrderStatus(int type) {
        ToastUtils.show("操作成功");
        start = 1;
        isRefresh = true;

        mOrderListReq.setP(start);
        mPresenter.getOrderList(mOrderListReq);
    }

    private void initAdapter() {
        // The adapter is created over mListResps and uses layout_my_help_item for each row.
        mAdapter = new MyHelpAdapter(getActivity(), mListResps, R.layout.layout_my_help_item);
        rvShopFg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvShopFg.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                //跳转到详情页面
                Intent intent = new Intent(getActivity(), ShopOrderInfoActivity.class);
                // position indexes mListResps, and the id is joined with "" so that it travels as
                // a String extra named orderId.
                intent.putExtra("orderId", "" + mListResps.get(position).getId());

                startActivity(intent);
            }
        });
        mAdapter.setAdapterListener(new MyHelpAdapter.MyHelpAdapterListener() {
            @Override
            public void onShanChuCLick(int layoutPosition, OrderListResp item) {
                TipsPopup popup = new TipsPopup(getActivity());
                popup.setPopupGravity(Gravity.CENTER);
                popup.setTitle("确定删除此订单？");
                popup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GetAddressInfoReq req = new GetAddressInfoReq();
                        req.setId("" + mListResps.get(layoutPosition).getId());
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
                        req.setId("" + mListResps.get(layoutPosition).getId());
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
                        req.setId("" + mListResps.get(layoutPosition).getId());
                        mPresenter.confirm_right_order(req);
                    }
                });
                popup.showPopupWindow();
            }

            @Override
            public void onPayCLick(int layoutPosition, OrderListResp item) {
                KeyboardUtils.hideSoftInput(getActivity()); //收起键盘
                // pay_price is parsed to double and turned back into text, for example "12.50"
                // becomes "12.5". A value that is not numeric throws NumberFormatException, and
                // null throws NullPointerException.
                PayPopup popup = new PayPopup(getActivity(), "" + Double.parseDouble(item.getPay_price()));
                popup.setPayPopupListener(new PayPopup.PayPopupListener() {
                    @Override
                    public void okPayClick(int i) {
                        PayOrderReq req = new PayOrderReq();
                        req.setPay_type(i + "");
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
            if (resp.getPay_type().equals("1")) {
                //支付宝
                PayHelper.getInstance().AliPay(getActivity(), resp.getData());
                // The listener is set on the PayHelper singleton after AliPay is called. On
                // success it reloads page 1, and on failure it only shows a toast.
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
                //微信支付
                Gson gson = new Gson();
                // This branch sets no listener, so in this class the list is reloaded after it
                // only through onBaseEvent.
                WEXPayResp wexResp = gson.fromJson(resp.getWx_data(), WEXPayResp.class);
                PayHelper.getInstance().WexPay(getActivity(), wexResp);
            }
        }
    }

    /**
     * EventBus delivers these Integer events on the main thread. The == comparisons unbox refresh,
     * so a null event would throw. Both handled codes reset to page 1 and reload, 10014 also shows
     * a toast, and other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onBaseEvent(final Integer refresh) {
        if (refresh == 10014) {
            //支付成功
            ToastUtils.show("支付成功");
            start = 1;
            isRefresh = true;

            // The literal 1 matches the start value set just above.
            mOrderListReq.setP(1);
            mPresenter.getOrderList(mOrderListReq);
        }else if (refresh == 10018) {
            start = 1;
            isRefresh = true;

            mOrderListReq.setP(1);
            mPresenter.getOrderList(mOrderListReq);
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain rv_shop_fg, refreshLayout_shop and layout_empty for the view
        // binding to work.
        return R.layout.fragment_order_son_help;
    }
}
