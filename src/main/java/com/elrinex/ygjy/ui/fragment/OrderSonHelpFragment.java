/*
 * Lists the user's orders for one order status in a pull-to-refresh, load-more RecyclerView.
 * newInstance puts the status in the fragment arguments, onCreate reads it back, and onLazyLoad
 * copies it onto the shared OrderListReq before the first getUserOrderList call. Refresh,
 * load-more and showOrderStatus change only the page number on that same request. They also set
 * start and isRefresh, which tell showOrderListData whether the reply replaces the list
 * (rebuilding the adapter) or is appended to it. Row taps open HelpOrderInfoActivity, and each
 * row's two actions either send a cancel request after a confirm dialog or open
 * OrderConfirmActivity.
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

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.OrderHelpSonAdapter;
import com.elrinex.ygjy.base.BaseFragment;
import com.elrinex.ygjy.contract.OrderHelpSonContract;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.OrderListReq;
import com.elrinex.ygjy.model.resp.GetUserOrderListResp;
import com.elrinex.ygjy.popup.TipsPopup;
import com.elrinex.ygjy.presenter.OrderHelpSonPresenter;
import com.elrinex.ygjy.ui.HelpOrderInfoActivity;
import com.elrinex.ygjy.ui.OrderConfirmActivity;
import com.elrinex.ygjy.utils.LogMdf;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class OrderSonHelpFragment extends BaseFragment<OrderHelpSonPresenter> implements OrderHelpSonContract.OrderHelpSonView {
    @BindView(R.id.rv_shop_fg)
    RecyclerView rvShopFg;
    /**
     * Backing list handed to the adapter; it is refilled with the first page on each replacing
     * reply and read by position when a row is tapped.
     */
    List<GetUserOrderListResp> mListResps;
    OrderHelpSonAdapter mAdapter;
    @BindView(R.id.refreshLayout_shop)
    SmartRefreshLayout refreshLayoutShop;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * One request object is reused for every fetch, so the status put on it in onLazyLoad stays
     * there and later calls change only the page number.
     */
    OrderListReq mOrderListReq = new OrderListReq();
    /**
     * Page number sent as p, starting at 1; refresh and showOrderStatus reset it to 1 and each
     * load more adds one, so two load-more swipes after the first page request pages 2 and 3.
     */
    int start = 1;
    /**
     * Set just before each request and read when the reply arrives: true replaces the list, false
     * appends; it always reflects the most recent request, not the one a reply answers.
     */
    boolean isRefresh = true;

    private String order_status;

    //newInstance构造方法传递参数
    public static OrderSonHelpFragment newInstance(String order_status) {
        // The status goes into the arguments Bundle rather than a field because the framework
        // keeps arguments when it recreates the fragment; onCreate reads it back under the same
        // key.
        OrderSonHelpFragment fragment = new OrderSonHelpFragment();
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
            // Without arguments order_status stays null, and that null is what onLazyLoad puts on
            // the request.
            order_status = getArguments().getString("order_status");
        }

    }

    @Override
    protected void initView() {


        mListResps = new ArrayList<>();
        mOrderListReq.setP(start);

        refreshLayoutShop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 and marks the reply as a replacement; the
                // reply comes back through showOrderListData.
                start = 1;
                isRefresh = true;
                mOrderListReq.setP(start);
                mPresenter.getUserOrderList(mOrderListReq);
            }
        });

        refreshLayoutShop.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load more asks for the next page and marks the reply to be appended to the rows
                // already shown.
                start++;
                isRefresh = false;
                mOrderListReq.setP(start);
                mPresenter.getUserOrderList(mOrderListReq);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_son_help;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLazyLoad() {
        // The status filter is set only here, so refresh and load-more requests carry it over from
        // this call.
        mOrderListReq.setOrder_status(order_status);
        mOrderListReq.setP(start);
        mPresenter.getUserOrderList(mOrderListReq);
    }

    @Override
    public void showOrderListData(List<GetUserOrderListResp> respList) {
        LogMdf.LogE("列表数量=" + (respList != null ? respList.size() : 0));
        // Both spinners are stopped on every reply, even a null list, because the same callback
        // answers refresh and load more.
        refreshLayoutShop.finishRefresh();
        refreshLayoutShop.finishLoadMore();

        if (respList != null) {
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mAdapter == null) {
                // A new adapter and layout manager are built on each replacing reply, so the item
                // and action listeners are attached again each time.
                initAdapter();

                if (respList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvShopFg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvShopFg.setVisibility(View.VISIBLE);

                    // Clearing before adding keeps repeated refreshes from stacking rows, e.g. two
                    // refreshes that each return 10 orders still show 10.
                    mListResps.clear();
                    mListResps.addAll(respList);

                    mAdapter.replaceAll(mListResps);
                    mAdapter.notifyDataSetChanged();

                    // Load more is turned back on here because an earlier empty appended page may
                    // have turned it off.
                    refreshLayoutShop.setEnableLoadMore(true);
                }

            } else {
                // An empty appended page marks the end: load more is disabled and a toast is
                // shown, while start keeps its incremented value until a refresh resets it to 1.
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
    public void showUserOrderInfo(GetUserOrderListResp resp) {

    }

    private void initAdapter() {
        // The adapter is created over mListResps with the row layout
        // layout_order_help_son_fg_item.
        mAdapter = new OrderHelpSonAdapter(getActivity(), mListResps, R.layout.layout_order_help_son_fg_item);
        rvShopFg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvShopFg.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {

                /**
                 * 跳转到订单详情
                 */

                Intent intent = new Intent(getActivity(), HelpOrderInfoActivity.class);
                // The detail screen receives the tapped row's id as a String extra under orderId,
                // looked up in mListResps by position.
                intent.putExtra("orderId", "" + mListResps.get(position).getId());
                startActivity(intent);

            }
        });

        mAdapter.setAdapterListener(new OrderHelpSonAdapter.OrderHelpSonAdapterListener() {
            @Override
            public void onQuXiaoCLick(int layoutPosition, GetUserOrderListResp item) {
                // Cancelling is confirmed in a centred popup; only its confirm button sends
                // userCancelOrder, with the id of the item whose button was tapped.
                TipsPopup popup = new TipsPopup(getActivity());
                popup.setPopupGravity(Gravity.CENTER);
                popup.setTitle("是否取消此订单？");
                popup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        GetAddressInfoReq req = new GetAddressInfoReq();
                        req.setId("" + item.getId());
                        mPresenter.userCancelOrder(req);

                    }
                });
                popup.showPopupWindow();
            }

            @Override
            public void onwanChengCLick(int layoutPosition, GetUserOrderListResp item) {
                // onwanChengCLick sends no request itself; it opens OrderConfirmActivity with the
                // item's id under orderId.
                Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                intent.putExtra("orderId", "" + item.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showOrderStatus(int type) {
        // Shows a success toast, then reloads page 1 as a replacement so the list shows the order
        // in its new state.
        ToastUtils.show("操作成功");

        start = 1;
        isRefresh = true;
        mOrderListReq.setP(start);
        mPresenter.getUserOrderList(mOrderListReq);
    }
}
