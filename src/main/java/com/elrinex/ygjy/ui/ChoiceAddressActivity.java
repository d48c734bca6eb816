/*
 * Shows the user's shipping addresses in a paged, pull-to-refresh list and, when opened for
 * picking, returns the tapped address. initView sets up SmartRefreshLayout so that refresh
 * requests page 1 and load-more requests the next page. onResume and a successful delete also
 * reload page 1. Each page arrives in showAddressList, where isRefresh decides whether it replaces
 * the list through a new adapter or is appended. Tapping an item posts it on the default EventBus
 * and closes the screen unless type is 1. Each item's delete action asks for confirmation before
 * calling the presenter.
 */
package com.elrinex.ygjy.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.AddressAdapter;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.ChoiceAddressContract;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.AddressListResp;
import com.elrinex.ygjy.popup.TipsPopup;
import com.elrinex.ygjy.presenter.ChoiceAddressPresenter;
import com.elrinex.ygjy.utils.LogMdf;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;

/**
 * 选择收货地址
 */
public class ChoiceAddressActivity extends BaseActivity<ChoiceAddressPresenter> implements ChoiceAddressContract.ChoiceAddressView{

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.head_bar_query)
    ImageView headBarQuery;
    @BindView(R.id.refreshLayout_address)
    SmartRefreshLayout refreshLayout_address;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.rv_address_fg)
    RecyclerView rv_address_fg;
    /**
     * mListResps backs the adapter, and on refresh it is refilled in place rather than replaced.
     */
    AddressAdapter mAddressAdapter;
    List<AddressListResp> mListResps;
    PageReq mPageReq;
    int start = 1; //分页默认起始页数
    boolean isRefresh = true;//是否刷新
    /**
     * address_id is the id to preselect, compared as a string with each item's id; addInfo holds
     * the currently chosen item.
     */
    String address_id;
    AddressListResp addInfo;
    /**
     * type 1 retitles the screen and turns item taps into no-ops; any other value, including the
     * default 0, makes a tap select and return the address.
     */
    int type = 0;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_choice_address;
    }

    @Override
    public void initView() {
        headBarTitle.setText("选择地址");
        address_id = getIntent().getStringExtra("address_id");
        //跳板type
        type = getIntent().getIntExtra("type", 0);
        if (type==1){
            headBarTitle.setText("我的地址");
        }

        // mPageReq is one shared object whose page number is overwritten before every request.
        mPageReq = new PageReq();
        mPageReq.setP(start);
        mListResps = new ArrayList<>();
        // Refresh and load-more both go through getList. They differ only in the page they set and
        // in isRefresh, which showAddressList reads to choose between replacing and appending.
        refreshLayout_address.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 1;
                isRefresh = true;
                mPageReq.setP(start);
                getList(mPageReq);
            }
        });
        refreshLayout_address.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances start before asking, for example from page 1 to page 2.
                start += 1;
                isRefresh = false;
                mPageReq.setP(start);
                getList(mPageReq);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, including the first show and returning from
        // AddAddressActivity, so a new address shows and no later page is appended twice.
        start = 1;
        isRefresh = true;
        mPageReq.setP(start);
        getList(mPageReq);
    }

    private void getList(PageReq pageReq) {
        mPresenter.getAddressList(pageReq);
    }
    @Override
    public void showAddressList(List<AddressListResp> listResps) {
        LogMdf.LogE("列表数量="+(listResps == null ? 0 : listResps.size()));
        // Both indicators are stopped for every reply; a null list otherwise changes nothing.
        refreshLayout_address.finishRefresh();
        refreshLayout_address.finishLoadMore();
        if (listResps!=null){
            //首次属于刷新，开启刷新
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mAddressAdapter == null) {
                //初始化适配器
                initAdapter();
                if (listResps.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rv_address_fg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rv_address_fg.setVisibility(View.VISIBLE);
                    mListResps.clear();
                    mListResps.addAll(listResps);
                    mAddressAdapter.replaceAll(mListResps);
                    mAddressAdapter.notifyDataSetChanged();

                    // Re-enables load-more, which an earlier empty appended page may have switched
                    // off.
                    refreshLayout_address.setEnableLoadMore(true);
                    //选中默认地址
                    if (!TextUtils.isEmpty(address_id)){
                        for (int i = 0; i < mListResps.size();i++){
                            // Ids are compared as strings, so an item id of 12 becomes "12" and
                            // matches an address_id extra of "12". The first match is preselected
                            // and stored in addInfo.
                            if (((""+mListResps.get(i).getAddress_id()).equals(address_id))){
                                addInfo = mListResps.get(i);
                                mAddressAdapter.setChooseItem(i);
                                break;
                            }
                        }
                    }
                }
            } else {
                // An empty later page marks the end of the list: load-more is switched off and a
                // no-more-data toast is shown.
                if (listResps.size() == 0) {
                    mAddressAdapter.addAll(listResps);
                    mAddressAdapter.notifyDataSetChanged();
                    //不允许加载更多
                    refreshLayout_address.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mAddressAdapter.addAll(listResps);
                    mAddressAdapter.notifyDataSetChanged();
                    refreshLayout_address.setEnableLoadMore(true);
                }
            }
        }
    }


    /**
     * Builds a new adapter on each refresh, passes it type and attaches the click and delete
     * listeners. The handlers read mListResps, so a position indexes the list being shown.
     */
    private void initAdapter() {
        mAddressAdapter = new AddressAdapter(this,mListResps, R.layout.layout_address_item);
        mAddressAdapter.setType(type);
        rv_address_fg.setLayoutManager(new LinearLayoutManager(this));
        rv_address_fg.setAdapter(mAddressAdapter);
        mAddressAdapter.notifyDataSetChanged();
        mAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                //目的地址选择 type==0  地址管理 type==1
                if (type!=1) {
                    // The chosen item is marked in the adapter and posted as an event before
                    // finish, so any subscriber registered for AddressListResp events on the
                    // default bus receives it.
                    addInfo = mListResps.get(position);
                    //基础适配器的选中效果
                    mAddressAdapter.setChooseItem(position);
                    mAddressAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(addInfo);
                    finish();
                }
            }
        });
        mAddressAdapter.setAddressAdapterListener(new AddressAdapter.AddressAdapterListener() {
            @Override
            public void onDelClick(int position, AddressListResp item) {
                //删除
                TipsPopup tipsPopup = new TipsPopup(ChoiceAddressActivity.this);
                // The listener given to setTipsOk sends the delete request; the popup is shown
                // centered.
                tipsPopup.setPopupGravity(Gravity.CENTER);
                //标题
                tipsPopup.setTitle("是否删除此地址？");
                //取消和确定按钮
                tipsPopup.setTipsOk("关闭", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GetAddressInfoReq req = new GetAddressInfoReq();
                        // The id is sent as a string. The list reloads only after
                        // showDelAddressStatus reports success.
                        req.setId(""+item.getAddress_id());
                        mPresenter.delAddress(req);
                    }
                });
                tipsPopup.showPopupWindow();
            }
        });
    }

    @Override
    public void showDelAddressStatus() {
        ToastUtils.show("删除成功");
        // After a successful delete the list reloads from page 1, so positions and the
        // preselection come from fresh data.
        start = 1;
        isRefresh = true;
        mPageReq.setP(start);
        getList(mPageReq);
    }

    @OnClick({R.id.head_bar_back, R.id.tv_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            // No result is read back from AddAddressActivity; the new address appears through the
            // page-1 reload in onResume.
            case R.id.tv_add_address:
                //新建地址
                Intent intent = new Intent(this,AddAddressActivity.class);
                startActivity(intent);
                break;
        }
    }
}
