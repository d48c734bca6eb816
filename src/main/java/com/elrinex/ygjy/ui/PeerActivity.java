/*
 * Pages through community posts with pull-to-refresh and load-more. The start and isRefresh
 * fields, set by the refresh listeners before each presenter request, tell showCommunityList
 * whether to rebuild the list or append to it. Tapping an item opens PeerInfoActivity with that
 * post's id. The header action button opens PushPeerActivity when the user's auth status is 2; any
 * other status opens CertificationActivity.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.os.Bundle;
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
import com.elrinex.ygjy.adapter.PeerAdapter;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.PeerContract;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.resp.CommunityResp;
import com.elrinex.ygjy.presenter.PeerPresenter;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.customview.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

/**
 * 功能：   同行
 */
public class PeerActivity extends BaseActivity<PeerPresenter> implements PeerContract.PeerView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.rv_tongxing_fg)
    RecyclerView rvTongxingFg;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.refreshLayout_tongxing)
    SmartRefreshLayout refreshLayoutTongxing;

    PeerAdapter mPeerAdapter;
    List<CommunityResp> mListResps;

    /**
     * Page number sent as p. It starts at 1, goes back to 1 on refresh, and goes up by one before
     * each load-more, so two load-mores after the first page request pages 2 and then 3.
     */
    int start = 1;
    /**
     * Set just before each request and read when the result arrives, to choose between replacing
     * and appending.
     */
    boolean isRefresh = true;
    PageReq mPageReq;


    @Override
    public void initView() {
        headBarTitle.setText("同行");
        headBarQuery.setVisibility(View.VISIBLE);
        headBarQuery.setBackgroundResource(R.mipmap.tongxing_icon_fabu);
        mPageReq = new PageReq();
        mPageReq.setP(start);
        mListResps = new ArrayList<>();
        // A refresh resets to the first page and marks the result as a replacement.
        refreshLayoutTongxing.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                mPageReq.setP(start);
                getList(mPageReq);
            }
        });
        refreshLayoutTongxing.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                start++;
                isRefresh = false;
                mPageReq.setP(start);
                getList(mPageReq);
            }
        });
        // The first request goes out with page 1 and isRefresh still true.
        getList(mPageReq);
    }

    private void getList(PageReq pageReq) {
        mPresenter.getCommunityList(pageReq);
    }

    @Override
    public void showCommunityList(List<CommunityResp> respList) {
        LogMdf.LogE("列表数量=" + (respList == null ? 0 : respList.size()));
        // Both indicators are stopped whichever action started the request. A null list changes
        // nothing else.
        refreshLayoutTongxing.finishRefresh();
        refreshLayoutTongxing.finishLoadMore();
        if (respList != null) {
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mPeerAdapter == null) {
                // A new adapter is built over mListResps on every refresh.
                initAdapter();
                // An empty first page shows the empty view and hides the list.
                if (respList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvTongxingFg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvTongxingFg.setVisibility(View.VISIBLE);
                    mListResps.clear();
                    mListResps.addAll(respList);
                    mPeerAdapter.replaceAll(mListResps);
                    mPeerAdapter.notifyDataSetChanged();
                    refreshLayoutTongxing.setEnableLoadMore(true);
                }
            } else {
                // An empty later page turns load-more off and shows a toast; appending the empty
                // list adds nothing.
                if (respList.size() == 0) {
                    mPeerAdapter.addAll(respList);
                    mPeerAdapter.notifyDataSetChanged();
                    refreshLayoutTongxing.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mPeerAdapter.addAll(respList);
                    mPeerAdapter.notifyDataSetChanged();
                    refreshLayoutTongxing.setEnableLoadMore(true);
                }
            }
        }
    }


    private void initAdapter() {
        mPeerAdapter = new PeerAdapter(this, mListResps, R.layout.layout_peer_item);
        rvTongxingFg.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, LinearLayoutManager.VERTICAL);
        decoration.setDivider(R.drawable.recycleview_one_line);
        // initAdapter runs on every refresh, so the divider is added only when the list has none,
        // to avoid stacking dividers.
        if (rvTongxingFg.getItemDecorationCount() == 0) {
            rvTongxingFg.addItemDecoration(decoration);
        }
        rvTongxingFg.setAdapter(mPeerAdapter);
        mPeerAdapter.notifyDataSetChanged();

        mPeerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                Intent intent = new Intent(PeerActivity.this, PeerInfoActivity.class);
                // The post id is looked up by position in mListResps.
                intent.putExtra("id", mListResps.get(position).getId());
                startActivity(intent);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_peer;
    }

    @OnClick({R.id.head_bar_back, R.id.head_bar_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.head_bar_query:
                // Without cached user info, the tap does nothing.
                if (MyApplication.getUserInfoResp() == null) {
                    return;
                }
                if (MyApplication.getUserInfoResp().getAuth_status() == 2) {
                    startActivity(new Intent(this, PushPeerActivity.class));
                } else {
                    Intent intent = new Intent(this, CertificationActivity.class);
                    // The current status is passed along so the certification screen receives it.
                    intent.putExtra("auth_status", MyApplication.getUserInfoResp().getAuth_status());
                    startActivity(intent);
                }
                break;
        }
    }
}
