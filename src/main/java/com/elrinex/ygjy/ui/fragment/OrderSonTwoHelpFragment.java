/*
 * Shows one paged list of task-help orders for the order status passed in the fragment arguments,
 * and lets the user cancel, complete or get directions to each order. onCreate reads the status
 * and onLazyLoad puts it on the shared request. Every fetch goes to the presenter, which answers
 * in showOrderListData. The start and isRefresh fields hold the paging state: the refresh and
 * load-more listeners and the cancel callback set them before each request. showOrderListData
 * reads isRefresh to decide whether a page replaces the list or is appended to it.
 */
package com.elrinex.ygjy.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.OrderSonTwoHelpAdapter;
import com.elrinex.ygjy.base.BaseFragment;
import com.elrinex.ygjy.contract.OrderTaskHelpSonContract;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.OrderListReq;
import com.elrinex.ygjy.model.resp.GetTaskOrderListResp;
import com.elrinex.ygjy.popup.TipsPopup;
import com.elrinex.ygjy.presenter.OrderTaskHelpSonPresenter;
import com.elrinex.ygjy.ui.OrderConfirmActivity;
import com.elrinex.ygjy.ui.TaskHelpOrderInfoActivity;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.ToolUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class OrderSonTwoHelpFragment extends BaseFragment<OrderTaskHelpSonPresenter> implements OrderTaskHelpSonContract.OrderTaskHelpSonView {


    @BindView(R.id.rv_shop_fg)
    RecyclerView rvShopFg;
    @BindView(R.id.refreshLayout_shop)
    SmartRefreshLayout refreshLayoutShop;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Status filter read from the "order_status" argument. It stays null when no arguments were
     * set, and that null is then put on the request in onLazyLoad.
     */
    private String order_status;
    OrderSonTwoHelpAdapter mAdapter;
    List<GetTaskOrderListResp> mListResps;

    /**
     * One request object is reused for every fetch, so the status set once in onLazyLoad carries
     * over to refreshes, load-more pages and the reload after a cancel.
     */
    OrderListReq mOrderListReq = new OrderListReq();
    /**
     * Page number sent as the request's p value. It is 1 for the first page and each load-more
     * adds one, so after two load-mores it is 3 until a refresh or cancel resets it to 1.
     */
    int start = 1;
    boolean isRefresh = true; //是否是刷新  下拉加载更多使用

    /**
     * Stores the status under "order_status" in the arguments bundle so that onCreate can read it
     * back, including when the system recreates the fragment.
     */
    public static OrderSonTwoHelpFragment newInstance(String order_status) {
        OrderSonTwoHelpFragment fragment = new OrderSonTwoHelpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status", order_status);
        fragment.setArguments(bundle);
        return fragment;
    }

    public OrderSonTwoHelpFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_son_two_help;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            order_status = getArguments().getString("order_status");
        }
    }

    @Override
    protected void initView() {
        mListResps = new ArrayList<>();
        mOrderListReq.setP(start);
        //下拉刷新
        refreshLayoutShop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Goes back to page 1 and marks the request as a refresh, so the response replaces
                // the list instead of extending it.
                start = 1;
                isRefresh = true;
                mOrderListReq.setP(start);
                mPresenter.getTaskOrderList(mOrderListReq);
            }
        });
        //上拉加载
        refreshLayoutShop.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request is sent; for example, start 1
                // becomes 2 and p=2 is fetched.
                start += 1;
                isRefresh = false;
                mOrderListReq.setP(start);
                mPresenter.getTaskOrderList(mOrderListReq);
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // The status is set here rather than in initView; start is still whatever the listeners
        // last left it at, which is 1 on a first load.
        mOrderListReq.setOrder_status(order_status);
        mOrderListReq.setP(start);
        mPresenter.getTaskOrderList(mOrderListReq);
    }


    @Override
    public void showOrderListData(List<GetTaskOrderListResp> respList) {
        // Both spinners are stopped on every response, so a null list still ends a refresh or
        // load-more animation.
        LogMdf.LogE("列表数量=" + (respList == null ? 0 : respList.size()));
        refreshLayoutShop.finishRefresh();
        refreshLayoutShop.finishLoadMore();
        if (respList != null) {
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mAdapter == null) {
                // A new adapter is built for every first-page response, so the layout manager and
                // all click listeners are set again on each refresh.
                initAdapter();
                // An empty first page hides the list and shows the empty view, and load-more is
                // left as it was.
                if (respList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvShopFg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvShopFg.setVisibility(View.VISIBLE);
                    // The list that item clicks index into is refilled with this page, and the
                    // adapter is then given the same contents through replaceAll.
                    mListResps.clear();
                    mListResps.addAll(respList);
                    mAdapter.replaceAll(mListResps);
                    mAdapter.notifyDataSetChanged();
                    // Load-more is turned back on because an earlier empty page may have switched
                    // it off.
                    refreshLayoutShop.setEnableLoadMore(true);
                }
            } else {
                // An empty later page means the end of the data: load-more is disabled and a toast
                // reports it until a refresh turns it back on.
                if (respList.size() == 0) {
                    mAdapter.addAll(respList);
                    mAdapter.notifyDataSetChanged();
                    refreshLayoutShop.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    // A non-empty later page is appended; for example, page 2 with 10 rows grows a
                    // 10-row list to 20.
                    mAdapter.addAll(respList);
                    mAdapter.notifyDataSetChanged();
                    refreshLayoutShop.setEnableLoadMore(true);
                }
            }
        }
    }

    /**
     * Builds the adapter over mListResps with a vertical linear layout, and wires the row click
     * plus the three per-item button callbacks.
     */
    private void initAdapter() {
        mAdapter = new OrderSonTwoHelpAdapter(getActivity(), mListResps,
                R.layout.layout_task_order_help_son_fg_item);
        rvShopFg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvShopFg.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                //item点击
                Intent intent = new Intent(getActivity(), TaskHelpOrderInfoActivity.class);
                // The order id is looked up in mListResps by row position and sent as the string
                // extra "orderId".
                intent.putExtra("orderId", "" + mListResps.get(position).getId());
                startActivity(intent);
            }
        });
        mAdapter.setAdapterListener(new OrderSonTwoHelpAdapter.OrderSonTwoHelpAdapterListener() {
            @Override
            public void onQuXiaoCLick(int layoutPosition, GetTaskOrderListResp item) {
                //取消订单
                TipsPopup popup = new TipsPopup(getActivity());
                popup.setNewLay();
                popup.setPopupGravity(Gravity.CENTER);
                popup.setTitle("确定同意取消此订单？");
                // Only the confirm button sends the agree-cancel request with this item's id;
                // closing the popup sends nothing.
                popup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GetAddressInfoReq req = new GetAddressInfoReq();
                        req.setId("" + item.getId());
                        mPresenter.agreeCancelOrder(req);
                    }
                });
                popup.showPopupWindow();
            }

            @Override
            public void onwanChengCLick(int layoutPosition, GetTaskOrderListResp item) {
                //完成
                Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                // The confirm screen gets type 1 and the order id as a string.
                intent.putExtra("type", 1);
                intent.putExtra("orderId", "" + item.getId());
                startActivity(intent);
            }

            @Override
            public void onDaoHangClick(int layoutPosition, GetTaskOrderListResp item) {
                //导航：优先高德地图，其次百度地图
                if (ToolUtils.isAppInstalled(getActivity(), "com.autonavi.minimap")) {
                    ToolUtils.openGaoDeMap(getActivity(), item.getLng(),
                            item.getLat(), item.getAddress());
                } else if (ToolUtils.isAppInstalled(getActivity(), "com.baidu.BaiduMap")) {
                    ToolUtils.openBaiDuMap(getActivity(), item.getLng(),
                            item.getLat(), item.getAddress());
                } else {
                    ToastUtils.show("未检测到高德地图/百度地图");
                }
            }
        });
    }

    @Override
    public void showAgreeCancelOrderStatus() {
        ToastUtils.show("操作成功");
        // After a successful cancel, the list is reloaded from page 1 as a refresh so the changed
        // order shows its new data.
        start = 1;
        isRefresh = true;
        mOrderListReq.setP(start);
        mPresenter.getTaskOrderList(mOrderListReq);
    }

    /**
     * Required by the view contract; it does nothing in this fragment.
     */
    @Override
    public void showTaskOrderInfo(GetTaskOrderListResp resp) {

    }
}
