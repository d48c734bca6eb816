/*
 * Lists the user's transaction records page by page, with pull-to-refresh and load-more. Both
 * gestures set the page number in a shared PageReq and set a flag telling whether the result
 * replaces the list or extends it, then ask AccountLogPresenter for that page. The presenter's
 * answer arrives in showAccountLogList. That method reads the flag to rebuild the adapter for a
 * first page or to append to it for a later one.
 */
package com.elrinex.ygjy.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.AccountLogAdapter;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.AccountLogContract;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.resp.AccountLogResp;
import com.elrinex.ygjy.presenter.AccountLogPresenter;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.customview.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AccountLogActivity extends BaseActivity<AccountLogPresenter> implements AccountLogContract.AccountLogView {

    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.rv_shop_fg)
    RecyclerView rvShopFg;
    @BindView(R.id.refreshLayout_shop)
    SmartRefreshLayout refreshLayoutShop;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * List given to each new adapter and refilled from a first page's results.
     */
    List<AccountLogResp> mListResps;
    AccountLogAdapter mAdapter;
    PageReq mPageReq = new PageReq();
    /**
     * 1-based page number sent as the p value of mPageReq; refresh resets it to 1 and each
     * load-more adds one.
     */
    int start = 1;
    /**
     * True when the pending response is a first page that replaces the list, false when it is a
     * page to append.
     */
    boolean isRefresh = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_log;
    }

    @Override
    public void initView() {
        headBarTitle.setText("交易记录");
        mListResps = new ArrayList<>();
        mPageReq.setP(start);
        refreshLayoutShop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                mPageReq.setP(start);
                mPresenter.get_account_log(mPageReq);
            }
        });

        refreshLayoutShop.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 is shown, one load-more sends p = 2 with isRefresh
                // false, so the result is appended.
                start++;
                isRefresh = false;
                mPageReq.setP(start);
                mPresenter.get_account_log(mPageReq);
            }
        });
        // The first load runs with isRefresh true and builds the adapter.
        mPresenter.get_account_log(mPageReq);
    }


    @Override
    public void showAccountLogList(List<AccountLogResp> respList) {
        LogMdf.LogE("列表数量=" + (respList != null ? respList.size() : 0));
        // Both indicators are stopped whichever gesture started the request; a null list stops
        // them and changes nothing else.
        refreshLayoutShop.finishRefresh();
        refreshLayoutShop.finishLoadMore();
        if (respList != null) {
            // A page that comes before any first page (that one failed or is still on its way) is
            // shown as the first page.
            if (isRefresh || mAdapter == null) {
                initAdapter();
                if (respList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvShopFg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvShopFg.setVisibility(View.VISIBLE);
                    mListResps.clear();
                    mListResps.addAll(respList);
                    mAdapter.replaceAll(mListResps);
                    mAdapter.notifyDataSetChanged();
                    // A non-empty first page turns load-more back on, undoing an earlier end of
                    // data.
                    refreshLayoutShop.setEnableLoadMore(true);
                }

            } else {
                // An empty later page means there are no more records: load-more is turned off and
                // a toast says so, until a refresh that returns items turns it back on.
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
        mAdapter = new AccountLogAdapter(AccountLogActivity.this, mListResps, R.layout.layout_account_log_item);
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, 1);
        decoration.setDivider(R.drawable.recycleview_one_line);
        // A new adapter is made on every first page, but the divider is added only when none
        // exists yet, so repeated refreshes do not stack dividers.
        if (rvShopFg.getItemDecorationCount() == 0) {
            rvShopFg.addItemDecoration(decoration);
        }
        rvShopFg.setLayoutManager(new LinearLayoutManager(this));
        rvShopFg.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.head_bar_back)
    public void onClick() {
        finish();
    }
}
