/*
 * Lists entries page by page, sending the latitude and longitude held by MyApplication with each
 * request, and opens a details screen for a tapped entry once its details arrive. initView builds
 * one request holding the page number and position, along with the item list. onLazyLoad and the
 * refresh and load-more listeners send that request through getList, and results come back in
 * showSeekRenList. Tapping a row asks the presenter for the entry's details, which showSeekRenInfo
 * passes on to SeekInfoActivity. start and isRefresh carry the paging state from each request to
 * its response.
 */
package com.elrinex.ygjy.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.SeekAdapter;
import com.elrinex.ygjy.base.BaseFragment;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.SeekRenContract;
import com.elrinex.ygjy.model.LngAndLatReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.IndexDataResp;
import com.elrinex.ygjy.presenter.SeekRenPresenter;
import com.elrinex.ygjy.ui.SeekInfoActivity;
import com.elrinex.ygjy.utils.LogMdf;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class SeekFragment extends BaseFragment<SeekRenPresenter> implements SeekRenContract.SeekView {
    private String title;

    public SeekFragment() {
        // Required empty public constructor
    }

    public static SeekFragment newInstance(String title) {
        SeekFragment fragment = new SeekFragment();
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
        return R.layout.fragment_seek;
    }

    @BindView(R.id.rv_lm_fg)
    RecyclerView rvLmFg;
    @BindView(R.id.refreshLayout_ml)
    SmartRefreshLayout refreshLayoutMl;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    List<IndexDataResp.SeekBean> mListResps;
    SeekAdapter mSeekAdapter;
    /**
     * Page number on the request: 1 on the first load and after each refresh, plus one per
     * load-more.
     */
    int start = 1;
    /**
     * A single request is reused for every page, so its position fields stay as set in initView.
     */
    LngAndLatReq mLngAndLatReq;
    boolean isRefresh = true; //是否是刷新  下拉加载更多使用

    @Override
    protected void initView() {
        mLngAndLatReq = new LngAndLatReq();
        mLngAndLatReq.setP(start);
        // Latitude and longitude are read once here and turned into strings, so later refreshes
        // send the same position.
        mLngAndLatReq.setLat("" + MyApplication.getLatitude());
        mLngAndLatReq.setLng("" + MyApplication.getLongitude());
        mListResps = new ArrayList<>();
        //下拉刷新
        refreshLayoutMl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Goes back to page 1 so that showSeekRenList replaces the list.
                start = 1;
                isRefresh = true;
                mLngAndLatReq.setP(start);
                getList(mLngAndLatReq);
            }
        });
        //上拉加载
        refreshLayoutMl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances one page and marks the response as an append; for example, start 2
                // fetches p=3.
                start += 1;
                isRefresh = false;
                mLngAndLatReq.setP(start);
                getList(mLngAndLatReq);
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // The first load sends the request exactly as initView built it, at page start.
        getList(mLngAndLatReq);
    }

    private void getList(LngAndLatReq req) {
        mPresenter.get_seek_list(req);
    }

    @Override
    public void showSeekRenList(List<IndexDataResp.SeekBean> respList) {
        LogMdf.LogE("列表数量=" + (respList == null ? 0 : respList.size()));
        // Both spinners are stopped before the null check, so a null list still ends either
        // animation.
        refreshLayoutMl.finishRefresh();
        refreshLayoutMl.finishLoadMore();
        if (respList != null) {
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mSeekAdapter == null) {
                // Each first-page response rebuilds the adapter and its click listener.
                initAdapter();
                // An empty first page hides the list and shows the empty view.
                if (respList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvLmFg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvLmFg.setVisibility(View.VISIBLE);
                    // mListResps is what row clicks index into; it is refilled with this page and
                    // then passed to replaceAll.
                    mListResps.clear();
                    mListResps.addAll(respList);
                    mSeekAdapter.replaceAll(mListResps);
                    mSeekAdapter.notifyDataSetChanged();
                    // Load-more is turned back on because an earlier empty page may have switched
                    // it off.
                    refreshLayoutMl.setEnableLoadMore(true);
                }
            } else {
                // An empty later page disables load-more and shows a toast; a refresh turns
                // load-more back on.
                if (respList.size() == 0) {
                    mSeekAdapter.addAll(respList);
                    mSeekAdapter.notifyDataSetChanged();
                    refreshLayoutMl.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    // A non-empty later page is appended and load-more stays on.
                    mSeekAdapter.addAll(respList);
                    mSeekAdapter.notifyDataSetChanged();
                    refreshLayoutMl.setEnableLoadMore(true);
                }
            }
        }

    }

    private void initAdapter() {
        mSeekAdapter = new SeekAdapter(getActivity(), mListResps,
                R.layout.layout_seek_item);
        rvLmFg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLmFg.setAdapter(mSeekAdapter);
        mSeekAdapter.notifyDataSetChanged();
        mSeekAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // A tap does not open the screen directly: it requests the entry's details by the
                // id found in mListResps at that position, and showSeekRenInfo opens the screen
                // when they arrive.
                GetAddressInfoReq req = new GetAddressInfoReq();
                req.setId("" + mListResps.get(position).getId());
                mPresenter.get_seek_info(req);
            }
        });
    }

    @Override
    public void showSeekRenInfo(IndexDataResp.SeekBean seekInfo) {
        // A null result opens nothing. The entry goes into the intent as the "seekInfo" extra, so
        // SeekBean must be Serializable or Parcelable.
        if (seekInfo != null) {
            Intent intent = new Intent(getActivity(), SeekInfoActivity.class);
            intent.putExtra("seekInfo", seekInfo);
            startActivity(intent);
        }

    }
}
