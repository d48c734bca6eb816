/*
 * Shows one category's goods as a paged two-column grid with pull-to-refresh and load-more, and
 * opens a goods detail screen on tap. The category id arrives in the arguments; onLazyLoad stores
 * it in the shared request, shows a loading dialog and asks the presenter for page 1. The refresh
 * and load-more listeners set in initView change only the page number on that same request.
 * showGoodsList either rebuilds the adapter and replaces the rows or appends a page, depending on
 * isRefresh.
 */
package com.elrinex.ygjy.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.ShopSonAdapter;
import com.elrinex.ygjy.base.BaseFragment;
import com.elrinex.ygjy.contract.ShopMainContract;
import com.elrinex.ygjy.model.req.GetGoodsListReq;
import com.elrinex.ygjy.model.resp.GoodsListResp;
import com.elrinex.ygjy.model.resp.ShopTitleResp;
import com.elrinex.ygjy.presenter.ShopMainPresenter;
import com.elrinex.ygjy.ui.GoodsInfoActivity;
import com.elrinex.ygjy.utils.LogMdf;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class ShopSonFragment extends BaseFragment<ShopMainPresenter> implements ShopMainContract.ShopMainView {
    @BindView(R.id.rv_shop_fg)
    RecyclerView rv_shop_fg;
    @BindView(R.id.refreshLayout_shop)
    SmartRefreshLayout refreshLayout_shop;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    ShopSonAdapter mShopSonAdapter;
    List<GoodsListResp> mListResps;
    private String id;

    /**
     * The id is kept in the arguments bundle so it survives fragment recreation; onCreate copies
     * it into the id field.
     */
    public static ShopSonFragment newInstance(String id) {
        ShopSonFragment fragment = new ShopSonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_son;
    }

    /**
     * Created with the fragment and reused for all pages, so the category id set once in
     * onLazyLoad also applies to later refresh and load-more requests.
     */
    GetGoodsListReq req = new GetGoodsListReq();
    /**
     * Current page, starting at 1: refresh resets it and each load-more increments it, giving 1,
     * then 2, then 3.
     */
    int start = 1;
    boolean isRefresh = true;
    @Override
    protected void initView() {
        mListResps = new ArrayList<>();
        refreshLayout_shop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                req.setP(start);
                mPresenter.getGoodsList(req);

            }
        });
        refreshLayout_shop.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                start++;
                isRefresh = false;
                req.setP(start);
                mPresenter.getGoodsList(req);
            }
        });
    }

    @Override
    public void onLazyLoad() {

        showLoadingDialog("", false);
        req.setCategory_id(id);
        req.setP(start);
        mPresenter.getGoodsList(req);
    }


    /**
     * The shared view contract also carries category lists; this screen shows only goods, so it
     * ignores them.
     */
    @Override
    public void showCategoryList(List<ShopTitleResp> list) {

    }

    @Override
    public void showGoodsList(List<GoodsListResp> list) {
        LogMdf.LogE("列表数量=" + (list != null ? list.size() : 0));
        // Ending both animations on every reply stops whichever gesture triggered the request.
        refreshLayout_shop.finishRefresh();
        refreshLayout_shop.finishLoadMore();
        if (list != null) {
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mShopSonAdapter == null) {
                initAdapter();
                // An empty reply to a first-page request shows the empty-state layout and hides
                // the grid.
                if (list.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rv_shop_fg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rv_shop_fg.setVisibility(View.VISIBLE);
                    mListResps.clear();
                    mListResps.addAll(list);
                    mShopSonAdapter.replaceAll(mListResps);
                    mShopSonAdapter.notifyDataSetChanged();
                    refreshLayout_shop.setEnableLoadMore(true);
                }
            } else {
                // An empty appended page is the end of the data: load-more is disabled and a
                // no-more-data toast is shown, and a later non-empty refresh enables it again.
                if (list.size() == 0) {
                    mShopSonAdapter.addAll(list);
                    mShopSonAdapter.notifyDataSetChanged();
                    refreshLayout_shop.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mShopSonAdapter.addAll(list);
                    mShopSonAdapter.notifyDataSetChanged();
                    refreshLayout_shop.setEnableLoadMore(true);
                }
            }
        }
    }

    private void initAdapter() {
        // The adapter is rebuilt on each first-page reply and reads mListResps, which item taps
        // index by position.
        mShopSonAdapter = new ShopSonAdapter(getActivity(), mListResps, R.layout.layout_shop_son_item);
        rv_shop_fg.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv_shop_fg.setAdapter(mShopSonAdapter);
        mShopSonAdapter.notifyDataSetChanged();
        mShopSonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
                // The goods id is passed as a string extra named id.
                intent.putExtra("id", "" + mListResps.get(position).getGoods_id());
                startActivity(intent);
            }
        });
    }

}
