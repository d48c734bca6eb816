/*
 * Shows a paged, pull-to-refresh list of seek entries near the device's stored location and opens
 * a detail screen when an entry is tapped. initView builds one shared request and hooks refresh
 * and load-more gestures that set its page number, and onLazyLoad sends the first request. The
 * presenter answers through showSeekJiaList, which either rebuilds the adapter and replaces the
 * rows or appends a page, according to the isRefresh flag set by whichever gesture came last. A
 * tap asks the presenter for that entry's details, and showSeekJiaInfo passes the returned bean to
 * SeekInfoActivity.
 */
package com.elrinex.ygjy.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.SeekAdapter;
import com.elrinex.ygjy.base.BaseFragment;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.SeekJiaContract;
import com.elrinex.ygjy.model.LngAndLatReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.IndexDataResp;
import com.elrinex.ygjy.presenter.SeekJiaPresenter;
import com.elrinex.ygjy.ui.SeekInfoActivity;
import com.elrinex.ygjy.utils.LogMdf;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class SeekHomeFragment extends BaseFragment<SeekJiaPresenter> implements SeekJiaContract.SeekJiaView {
    @BindView(R.id.rv_lm_fg)
    RecyclerView rvLmFg;
    @BindView(R.id.refreshLayout_ml)
    SmartRefreshLayout refreshLayoutMl;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private String title;

    /**
     * The title travels in the arguments bundle so the platform restores it when it recreates the
     * fragment; onCreate reads it back.
     */
    public static SeekHomeFragment newInstance(String title) {
        SeekHomeFragment fragment = new SeekHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");

        }
    }


    SeekAdapter mSeekAdapter;
    List<IndexDataResp.SeekBean> mListResps;
    /**
     * One request object is reused for every page; after initView only its page number changes.
     */
    LngAndLatReq mLngAndLatReq;
    /**
     * Page counter, 1-based: refresh resets it to 1 and each load-more adds one, so two load-mores
     * after the first page send p=3.
     */
    int start = 1;
    /**
     * True when the pending reply should replace the list, false when it should be appended.
     */
    boolean isRefresh = true;
    @Override
    protected void initView() {

        mLngAndLatReq=new LngAndLatReq();
        mLngAndLatReq.setP(start);
        // Coordinates are read once here and turned into strings; later refreshes and load-mores
        // reuse them.
        mLngAndLatReq.setLat(""+MyApplication.getLatitude());
        mLngAndLatReq.setLng(""+MyApplication.getLongitude());
        mListResps = new ArrayList<>();
        refreshLayoutMl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                mLngAndLatReq.setP(start);
                getList(mLngAndLatReq);
            }
        });
        refreshLayoutMl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                start++;
                isRefresh = false;
                mLngAndLatReq.setP(start);
                getList(mLngAndLatReq);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seek_home;
    }
    @Override
    public void onLazyLoad() {
        // Relies on initView having already created mLngAndLatReq; on first load it sends page 1.
        getList(mLngAndLatReq);

    }

    private void getList(LngAndLatReq req) {
        mPresenter.get_seek_home_list(req);
    }


    @Override
    public void showSeekJiaList(List<IndexDataResp.SeekBean> list) {
        LogMdf.LogE("列表数量=" + (list != null ? list.size() : 0));
        // Both spinners are stopped whatever the gesture, so any reply ends a refresh or load-more
        // in progress.
        refreshLayoutMl.finishRefresh();
        refreshLayoutMl.finishLoadMore();
        if (list != null) {
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mSeekAdapter == null) {
                initAdapter();
                // An empty first page shows the empty-state layout in place of the list.
                if (list.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);

                    rvLmFg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvLmFg.setVisibility(View.VISIBLE);
                    mListResps.clear();
                    mListResps.addAll(list);
                    mSeekAdapter.replaceAll(mListResps);
                    mSeekAdapter.notifyDataSetChanged();
                    refreshLayoutMl.setEnableLoadMore(true);
                }
            } else {
                // An empty later page means paging has reached the end, so load-more stays off
                // until a non-empty refresh turns it back on.
                if (list.size() == 0) {
                    mSeekAdapter.addAll(list);
                    mSeekAdapter.notifyDataSetChanged();
                    refreshLayoutMl.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mSeekAdapter.addAll(list);
                    mSeekAdapter.notifyDataSetChanged();
                    refreshLayoutMl.setEnableLoadMore(true);
                }
            }
        }
    }

    private void initAdapter() {
        // A new adapter over mListResps is made on each first-page reply, and item taps look up
        // their row in that list by position.
        mSeekAdapter  = new SeekAdapter(getActivity(), mListResps,R.layout.layout_seek_item);
        rvLmFg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLmFg.setAdapter(mSeekAdapter);
        mSeekAdapter.notifyDataSetChanged();
        mSeekAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {

                // Tapping does not open a screen directly; it requests the entry by id, and the
                // presenter's reply arrives in showSeekJiaInfo.
                GetAddressInfoReq req = new GetAddressInfoReq();
                req.setId(""+mListResps.get(position).getId());
                mPresenter.get_seek_home_info(req);
            }
        });
    }


    @Override
    public void showSeekJiaInfo(IndexDataResp.SeekBean resp) {
        // A null reply opens nothing.
        if (resp != null) {
            Intent intent = new Intent(getActivity(), SeekInfoActivity.class);
            intent.putExtra("seekInfo", resp);
            startActivity(intent);
        }
    }

}
