/*
 * Shows brand entries page by page in a pull-to-refresh list, and opens an entry's link in a web
 * view screen when it is tapped. initView creates one page request and the item list, then
 * registers the refresh and load-more listeners. onLazyLoad and both listeners send that request
 * through getList to the presenter, whose results arrive in showBrandList. start and isRefresh
 * carry the paging state from each request to its response and decide whether a page replaces or
 * extends the list.
 */
package com.elrinex.ygjy.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.HomeFgRyAdapter;
import com.elrinex.ygjy.base.BaseFragment;
import com.elrinex.ygjy.contract.RyqFgContract;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.resp.IndexDataResp;
import com.elrinex.ygjy.presenter.RyqFgPresenter;
import com.elrinex.ygjy.ui.H5WebViewActivity;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.customview.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class RyqFragment extends BaseFragment<RyqFgPresenter> implements RyqFgContract.RyqFgView {
    private String title;

    public RyqFragment() {
        // Required empty public constructor
    }

    public static RyqFragment newInstance(String title) {
        RyqFragment fragment = new RyqFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ryq;
    }

    @BindView(R.id.rv_ryq_fg)
    RecyclerView rvRyqFg;
    @BindView(R.id.refreshLayout_ryq)
    SmartRefreshLayout refreshLayoutRyq;
    List<IndexDataResp.Brand> mBrandList;
    HomeFgRyAdapter mRyAdapter;
    /**
     * Page number on the request: 1 on the first load and after each refresh, plus one per
     * load-more (1, 2, 3 and so on).
     */
    int start = 1;
    /**
     * A single request is reused across all loads, so only its page number changes between
     * fetches.
     */
    PageReq mPageReq;
    boolean isRefresh = true; //是否是刷新  下拉加载更多使用
    @BindView(R.id.tv_layout_empty)
    TextView tvLayoutEmpty;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;


    @Override
    protected void initView() {
        mPageReq = new PageReq();
        mPageReq.setP(start);
        mBrandList = new ArrayList<>();
        //下拉刷新
        refreshLayoutRyq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Goes back to page 1 so that showBrandList replaces the list.
                start = 1;
                isRefresh = true;
                mPageReq.setP(start);
                getList(mPageReq);
            }
        });
        //上拉加载
        refreshLayoutRyq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances one page and marks the response as an append.
                start += 1;
                isRefresh = false;
                mPageReq.setP(start);
                getList(mPageReq);
            }
        });

    }

    private void getList(PageReq pageReq) {
        mPresenter.getBrandList(pageReq);
    }

    @Override
    public void onLazyLoad() {
        // The first load sends page start, which is 1 unless a listener has already changed it.
        getList(mPageReq);
    }


    @Override
    public void showBrandList(List<IndexDataResp.Brand> respList) {
        // Both spinners are stopped before the null check, so either animation ends even when no
        // list comes back.
        LogMdf.LogE("列表数量=" + (respList == null ? 0 : respList.size()));
        refreshLayoutRyq.finishRefresh();
        refreshLayoutRyq.finishLoadMore();
        if (respList != null) {
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mRyAdapter == null) {
                // Each first-page response rebuilds the adapter, the layout manager and the row
                // click listener.
                initAdapter();
                // An empty first page hides the list and shows the empty view.
                if (respList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvRyqFg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvRyqFg.setVisibility(View.VISIBLE);
                    // mBrandList is what row clicks index into; it is refilled with this page and
                    // then passed to replaceAll.
                    mBrandList.clear();
                    mBrandList.addAll(respList);
                    mRyAdapter.replaceAll(mBrandList);
                    mRyAdapter.notifyDataSetChanged();
                    // Load-more is turned back on because an earlier empty page may have switched
                    // it off.
                    refreshLayoutRyq.setEnableLoadMore(true);
                }
            } else {
                // An empty later page disables load-more and shows a no-more-data toast; a refresh
                // turns load-more back on.
                if (respList.size() == 0) {
                    mRyAdapter.addAll(respList);
                    mRyAdapter.notifyDataSetChanged();
                    refreshLayoutRyq.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    // A non-empty later page is appended and load-more stays on.
                    mRyAdapter.addAll(respList);
                    mRyAdapter.notifyDataSetChanged();
                    refreshLayoutRyq.setEnableLoadMore(true);
                }
            }
        }

    }

    private void initAdapter() {
        mRyAdapter = new HomeFgRyAdapter(getActivity(), mBrandList,
                R.layout.layout_fg_ry_item);
        rvRyqFg.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration decoration = new SpacesItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        decoration.setDivider(R.drawable.recycleview_one_line);
        // Because initAdapter runs on every refresh, the divider is added only while the list has
        // no decoration. Without this check, each refresh would stack another divider.
        if (rvRyqFg.getItemDecorationCount() == 0) {
            rvRyqFg.addItemDecoration(decoration);
        }
        rvRyqFg.setAdapter(mRyAdapter);
        mRyAdapter.notifyDataSetChanged();
        mRyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // Takes the row's link_url from mBrandList by position and passes it, with 3, to
                // the web view screen.
                H5WebViewActivity.jumpToH5(mContext, 3, mBrandList.get(position).getLink_url());
            }
        });
    }
}
