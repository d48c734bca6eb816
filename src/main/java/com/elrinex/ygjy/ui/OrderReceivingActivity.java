/*
 * Shows nearby rescue tasks as a paged, pull-to-refresh list and lets the user accept one. A
 * single LngAndLatReq holds the location, page number and filter types. Every refresh, load-more,
 * resume and filter choice edits it and calls mPresenter.getTaskList. showTaskList receives the
 * results and uses isRefresh to decide between replacing the list and appending to it. Accepting a
 * task goes through a confirm popup to mPresenter.orderReceiving, after which
 * showOrderReceivingStatus opens the task by the id saved in orderId, and the help types loaded in
 * initView feed the filter popup.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.OrderReceivingAdapter;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.OrderReceivingContract;
import com.elrinex.ygjy.model.LngAndLatReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.GetTaskListResp;
import com.elrinex.ygjy.model.resp.HelpTypeResp;
import com.elrinex.ygjy.popup.OrderReceivingPopup;
import com.elrinex.ygjy.popup.TipsPopup;
import com.elrinex.ygjy.presenter.OrderReceivingPresenter;
import com.elrinex.ygjy.utils.LogMdf;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

/**
 * 订单接单 页面
 */
public class OrderReceivingActivity extends BaseActivity<OrderReceivingPresenter> implements OrderReceivingContract.OrderReceivingView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.rv_shop_fg)
    RecyclerView rvShopFg;
    @BindView(R.id.refreshLayout_shop)
    SmartRefreshLayout refreshLayoutShop;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Shared request reused for every list call, so a type filter chosen in the popup stays in
     * effect for later refreshes and pages; the position is copied into it only once, in initView.
     */
    LngAndLatReq mPageReq = new LngAndLatReq();
    /**
     * Number of the last page requested, 1-based; load more increments it before the call, so it
     * is already advanced when the result arrives, and a null result does not roll it back.
     */
    int start = 1;
    /**
     * True when the pending result should replace the list, false when it should be appended;
     * showTaskList reads it, so it must be set before each getTaskList call.
     */
    boolean isRefresh = true;

    OrderReceivingAdapter mAdapter;
    List<GetTaskListResp> mListResps;
    List<HelpTypeResp> mHelpTypeRespList;
    OrderReceivingPopup mOrderReceivingPopup;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_receiving;
    }


    @Override
    public void initView() {
        headBarTitle.setText("车辆救援接单");
        mListResps = new ArrayList<>();

        mPageReq.setLat("" + MyApplication.getLatitude());
        mPageReq.setLng("" + MyApplication.getLongitude());
        mPageReq.setP(start);

        refreshLayoutShop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                mPageReq.setP(start);
                mPresenter.getTaskList(mPageReq);
            }
        });
        refreshLayoutShop.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1 this asks for page 2; if page 2 comes back empty,
                // showTaskList turns load more off until a refresh brings a non-empty first page.
                start++;
                isRefresh = false;
                mPageReq.setP(start);
                mPresenter.getTaskList(mPageReq);
            }
        });

        // Requested once here; the filter popup exists only after showHelpTypeListData has run.
        mPresenter.getHelpTypeList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, including the first start and each return from a screen
        // opened here, so the list is rebuilt whenever the activity comes back.
        start = 1;
        isRefresh = true;
        mPageReq.setP(start);
        mPresenter.getTaskList(mPageReq);
    }

    @Override
    public void showTaskList(List<GetTaskListResp> respList) {
        LogMdf.LogE("列表数量=" + (respList == null ? 0 : respList.size()));
        // Both indicators are stopped whichever action caused the call, and before the null check,
        // so a null result still ends the spinner but leaves the list untouched.
        refreshLayoutShop.finishRefresh();
        refreshLayoutShop.finishLoadMore();

        if (respList != null) {
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mAdapter == null) {//刷新
                // A new adapter is built over mListResps on each refresh and replaces the previous
                // one in the RecyclerView.
                initAdapter();
                // An empty first page shows the empty layout and hides the list; the list data and
                // the load-more setting are left as they were.
                if (respList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvShopFg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvShopFg.setVisibility(View.VISIBLE);
                    // mListResps is refilled in place rather than replaced, because the item click
                    // handler reads positions from this same field.
                    mListResps.clear();
                    mListResps.addAll(respList);
                    mAdapter.replaceAll(mListResps);
                    mAdapter.notifyDataSetChanged();
                    refreshLayoutShop.setEnableLoadMore(true);
                }

            } else {//加载更多
                // An empty page marks the end: nothing is added, load more is disabled and a toast
                // is shown.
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

    private void initAdapter() {
        mAdapter = new OrderReceivingAdapter(this, mListResps, R.layout.layout_order_receiving_item);
        rvShopFg.setLayoutManager(new LinearLayoutManager(this));
        rvShopFg.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                Intent intent = new Intent(OrderReceivingActivity.this, OrderReceivingInfoActivity.class);
                // The clicked position indexes mListResps, so this relies on that list matching
                // the rows the adapter shows.
                intent.putExtra("orderId", "" + mListResps.get(position).getId());
                startActivity(intent);
            }
        });

        mAdapter.setReceivingAdapterListener(new OrderReceivingAdapter.OrderReceivingAdapterListener() {
            @Override
            public void onLjjdClick(int layoutPosition, GetTaskListResp item) {
                // A fresh confirm popup is built on each tap; no request is sent unless the user
                // presses the confirm button.
                TipsPopup mTipsPopup = new TipsPopup(OrderReceivingActivity.this);
                mTipsPopup.setNewLay();
                mTipsPopup.setPopupGravity(Gravity.CENTER);
                mTipsPopup.setTitle("确定接单？");
                mTipsPopup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GetAddressInfoReq req = new GetAddressInfoReq();
                        req.setId("" + item.getId());
                        mPresenter.orderReceiving(req);
                        // Remembers which order was accepted, so showOrderReceivingStatus can open
                        // its help-task screen. An empty id skips that screen.
                        orderId = "" + item.getId();
                    }
                });
                mTipsPopup.showPopupWindow();
            }
        });
    }

    /**
     * Last accepted task id, set only by the confirm handler and never reset, so a later success
     * report reuses the most recent value.
     */
    private String orderId = "";

    @Override
    public void showOrderReceivingStatus() {
        // Reports success, then opens the task screen only if the confirm handler recorded an id.
        ToastUtils.show("接单成功");

        if (!TextUtils.isEmpty(orderId)) {
            Intent intent = new Intent(OrderReceivingActivity.this, TaskHelpOrderInfoActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        }

    }

    @Override
    public void showHelpTypeListData(List<HelpTypeResp> respList) {
        mHelpTypeRespList = respList;
        // The popup is built once per help-type result and kept so onClick can show it later; its
        // listener restarts paging from page 1 with the chosen types.
        mOrderReceivingPopup = new OrderReceivingPopup(OrderReceivingActivity.this, respList);
        mOrderReceivingPopup.setPopupGravity(Gravity.BOTTOM);

        mOrderReceivingPopup.setOrderReceivingPopupListener(new OrderReceivingPopup.OrderReceivingPopupListener() {
            @Override
            public void onItemClick(String typeIds) {
                start = 1;
                isRefresh = true;
                mPageReq.setP(start);
                // typeIds is stored in the shared request, so the filter also applies to later
                // refreshes, page loads and resumes.
                mPageReq.setType(typeIds);
                mPresenter.getTaskList(mPageReq);
            }
        });

    }

    @Override
    public void showTaskInfo(GetTaskListResp resp) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, through OrderReceivingActivity_ViewBinding, filling
        // the @BindView fields and wiring the @OnClick ids to onClick.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.head_bar_back, R.id.shaixuan, R.id.iv_shaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            // The filter text and its icon are handled as one case and open the same popup.
            case R.id.iv_shaixuan:
            case R.id.shaixuan:
                // mHelpTypeRespList is set together with the popup, so taps before the help types
                // arrive do nothing instead of touching a null popup.
                if (mHelpTypeRespList != null) {
                    mOrderReceivingPopup.showPopupWindow();
                }
                break;

        }
    }
}
