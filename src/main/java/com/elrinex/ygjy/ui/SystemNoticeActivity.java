/*
 * Shows a paged list of notices. initView requests page 1, pull-to-refresh resets to page 1, and
 * load-more moves to the next page, all through the presenter's getNoticeList. Results arrive in
 * showNoticeList, which reads the isRefresh flag set by the gesture that started the request. That
 * flag decides whether the adapter is rebuilt or the page is appended. The fields mPageReq, start
 * and isRefresh carry the paging state between the gesture handlers and the callback. Tapping a
 * notice opens its content in the web view screen.
 */
package com.elrinex.ygjy.ui;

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
import com.elrinex.ygjy.adapter.NoticeAdapter;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.NoticeContract;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.resp.NoticeResp;
import com.elrinex.ygjy.presenter.NoticePresenter;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.customview.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class SystemNoticeActivity extends BaseActivity<NoticePresenter> implements NoticeContract.NoticeView {


    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.rv_notice_fg)
    RecyclerView rvNoticeFg;
    /**
     * One request object is reused for every page. Its page number is rewritten just before each
     * getList call.
     */
    PageReq mPageReq;
    List<NoticeResp> mListResps;
    NoticeAdapter mNoticeAdapter;
    @BindView(R.id.refreshLayout_notice)
    SmartRefreshLayout refreshLayoutNotice;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Current page number. It starts at 1, grows by one on each load-more, and goes back to 1 on
     * refresh.
     */
    int start = 1;
    /**
     * True when the pending request is for page 1. showNoticeList uses it to choose between
     * replacing and appending.
     */
    boolean isRefresh = true;

    @Override
    public void initView() {
        headBarTitle.setText("公告");
        mPageReq = new PageReq();
        mPageReq.setP(start);
        mListResps = new ArrayList<>();
        refreshLayoutNotice.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                mPageReq.setP(start);
                getList(mPageReq);
            }
        });
        refreshLayoutNotice.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, start is 2. This step makes it 3 and
                // requests page 3.
                start += 1;
                isRefresh = false;
                mPageReq.setP(start);
                getList(mPageReq);
            }
        });
        // The first load uses page 1 with isRefresh still at its initial true, so it takes the
        // rebuild path.
        getList(mPageReq);
    }

    private void getList(PageReq pageReq) {
        mPresenter.getNoticeList(pageReq);
    }

    @Override
    public void showNoticeList(List<NoticeResp> respList) {
        LogMdf.LogE("列表数量=" + (respList == null ? 0 : respList.size()));
        // Both the refresh and load-more indicators are finished whichever gesture ran, so neither
        // is left spinning.
        refreshLayoutNotice.finishRefresh();
        refreshLayoutNotice.finishLoadMore();
        // A null list changes nothing on screen beyond stopping the indicators.
        if (respList != null) {
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mNoticeAdapter == null) {
                // A new adapter is built on every first-page result, so the list restarts from
                // mListResps.
                initAdapter();
                // An empty first page hides the list and shows the empty layout instead.
                if (respList.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvNoticeFg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvNoticeFg.setVisibility(View.VISIBLE);
                    // The click handler looks up items in mListResps by position, so this list is
                    // refilled with the first page here.
                    mListResps.clear();
                    mListResps.addAll(respList);
                    mNoticeAdapter.replaceAll(mListResps);
                    mNoticeAdapter.notifyDataSetChanged();
                    // Load-more is turned back on here because an earlier empty page may have
                    // disabled it.
                    refreshLayoutNotice.setEnableLoadMore(true);
                }
            } else {
                if (respList.size() == 0) {
                    mNoticeAdapter.addAll(respList);
                    mNoticeAdapter.notifyDataSetChanged();
                    // After an empty later page, load-more stays off until a non-empty first page
                    // turns it back on.
                    refreshLayoutNotice.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mNoticeAdapter.addAll(respList);
                    mNoticeAdapter.notifyDataSetChanged();
                    refreshLayoutNotice.setEnableLoadMore(true);
                }
            }
        }
    }

    private void initAdapter() {
        mNoticeAdapter = new NoticeAdapter(this, mListResps, R.layout.layout_nitice_item);
        rvNoticeFg.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, LinearLayoutManager.VERTICAL);
        decoration.setDivider(R.drawable.recycleview_one_line);
        // initAdapter runs on every refresh. This check adds the divider only once, so dividers do
        // not pile up.
        if (rvNoticeFg.getItemDecorationCount() == 0) {
            rvNoticeFg.addItemDecoration(decoration);
        }
        rvNoticeFg.setAdapter(mNoticeAdapter);
        mNoticeAdapter.notifyDataSetChanged();
        mNoticeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // The notice content is passed to the web view screen with type 4. The position
                // indexes mListResps.
                H5WebViewActivity.jumpToH5(SystemNoticeActivity.this, 4, mListResps.get(position).getContent());
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Links the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.head_bar_back)
    public void onClick() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_system_notice;
    }
}
