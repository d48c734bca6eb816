/*
 * Shows a paged list of rescue entries near the user, fetched through the presenter with one
 * reused RescueListReq that carries page, type and coordinates. Coordinates come from values
 * cached in MyApplication when it has a place name; otherwise dw() starts an AMap location client,
 * and the first usable fix fills them in and loads page 1. Pull-to-refresh resets the page to 1
 * and load-more increments it. The fields start, isRefresh and mRescueReq are shared by the
 * refresh listeners, the location callback and showRescueList, so each path sets them before
 * calling getList.
 */
package com.elrinex.ygjy.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.toast.ToastUtils;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.GyjyLmAdapter;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.HelpContract;
import com.elrinex.ygjy.model.req.RescueListReq;
import com.elrinex.ygjy.model.resp.RescueListResp;
import com.elrinex.ygjy.presenter.HelpPresenter;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.customview.SpacesItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

public class GyjyLmActivity extends BaseActivity<HelpPresenter> implements HelpContract.HelpView, AMapLocationListener {


    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.rv_lm_fg)
    RecyclerView rvLmFg;
    @BindView(R.id.refreshLayout_ml)
    SmartRefreshLayout refreshLayoutMl;

    /**
     * Current 1-based page number, copied into mRescueReq with setP before each request.
     */
    int start = 1;
    /**
     * True when the next response should replace the list, false when it should be appended;
     * showRescueList reads it.
     */
    boolean isRefresh = true;
    /**
     * One request object reused for every fetch; after initView only its page and coordinates
     * change.
     */
    RescueListReq mRescueReq;
    GyjyLmAdapter mLmAdapter;
    /**
     * Same list instance the adapter is built on, so clearing and refilling it here changes what
     * the adapter shows.
     */
    List<RescueListResp> mListResps = new ArrayList<>();
    /**
     * Null until dw() runs; dw() replaces it on each call and onDestroy releases it.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_gyjy_lm_address)
    TextView tvGyjyLmAddress;
    @BindView(R.id.tv_gyjy_lm_shuaxin)
    TextView tvGyjyLmShuaxin;
    /**
     * Only the first successful fix after this is set triggers a reload. The client stops after
     * that fix, until the refresh text sets this again and starts a new one.
     */
    boolean isGetData = true;

    @Override
    public void initView() {
        headBarTitle.setText("公益救援联盟");
        // Type is fixed at "1"; these starting coordinates stay only until cached values or a
        // location fix replace them.
        mRescueReq = new RescueListReq();
        mRescueReq.setP(start);
        mRescueReq.setType("1");
        mRescueReq.setLat("35.062799");
        mRescueReq.setLng("118.385548");

        mListResps = new ArrayList<>();
        SpacesItemDecoration space = new SpacesItemDecoration(this, 1);
        space.setDivider(R.drawable.recycleview_one_line);
        rvLmFg.addItemDecoration(space);


        refreshLayoutMl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 with isRefresh true makes showRescueList rebuild; e.g.
                // after pages 1 to 3 were shown, a pull-down sends p=1 and replaces all rows.
                start = 1;
                isRefresh = true;
                mRescueReq.setP(start);
                getList(mRescueReq);
            }
        });
        refreshLayoutMl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Next page is appended; e.g. with pages 1 and 2 shown, start becomes 3, the
                // request sends p=3 and its rows go after the existing ones.
                start++;
                isRefresh = false;
                mRescueReq.setP(start);
                getList(mRescueReq);
            }
        });


        // With no cached place name a location fix is needed first, and that fix triggers the
        // first load; otherwise the cached position loads at once.
        if (TextUtils.isEmpty(MyApplication.getPoiName())) {
            dw();
        } else {
            tvGyjyLmAddress.setText(MyApplication.getPoiName());
            // Doubles become strings by concatenation, as the request stores coordinates as text.
            mRescueReq.setLat(MyApplication.getLatitude() + "");
            mRescueReq.setLng(MyApplication.getLongitude() + "");
            getList(mRescueReq);
        }


    }

    /**
     * Starts a fresh AMap location client in high-accuracy mode with this activity as listener;
     * fixes arrive in onLocationChanged.
     */
    private void dw() {
        // A client from an earlier tap is released before a new one starts.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        //声明AMapLocationClient类对象
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // The fix must carry an address so its POI name can be shown in the address text.
        mLocationOption.setNeedAddress(true);
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // Fixes repeat every 2000 ms until onLocationChanged calls stopLocation after the first
        // one it uses.
        mlocationClient.startLocation();
    }


    /**
     * Delegates to the presenter; this activity handles the returned list in showRescueList.
     */
    private void getList(RescueListReq rescueListReq) {
        mPresenter.getRescueList(rescueListReq);
    }

    /**
     * Rebuilds or appends depending on isRefresh; a null list only stops the refresh and load-more
     * indicators.
     */
    @Override
    public void showRescueList(List<RescueListResp> rescueListResps) {
        LogMdf.LogE("列表数量=" + (rescueListResps == null ? 0 : rescueListResps.size()));
        // Both are finished because either a pull-down or a load-more may be waiting on this
        // response.
        refreshLayoutMl.finishRefresh();
        refreshLayoutMl.finishLoadMore();
        if (rescueListResps != null) {
            // A page that comes before any first page is shown as the first page.
            if (isRefresh || mLmAdapter == null) {
                initAdapter();
                // An empty first page shows the empty layout and hides the list.
                if (rescueListResps.size() == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvLmFg.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvLmFg.setVisibility(View.VISIBLE);
                    // Clear then addAll keeps the adapter's backing list instance while swapping
                    // its contents.
                    mListResps.clear();
                    mListResps.addAll(rescueListResps);
                    mLmAdapter.replaceAll(mListResps);
                    mLmAdapter.notifyDataSetChanged();
                    refreshLayoutMl.setEnableLoadMore(true);
                }
            } else {
                // An empty appended page means no more data: load-more is turned off and a toast
                // says so.
                if (rescueListResps.size() == 0) {
                    mLmAdapter.addAll(rescueListResps);
                    mLmAdapter.notifyDataSetChanged();
                    refreshLayoutMl.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                } else {
                    mLmAdapter.addAll(rescueListResps);
                    mLmAdapter.notifyDataSetChanged();
                    refreshLayoutMl.setEnableLoadMore(true);
                }
            }
        }
    }

    /**
     * Creates a new adapter over mListResps and a new layout manager each time it runs; item
     * clicks do nothing.
     */
    private void initAdapter() {
        mLmAdapter = new GyjyLmAdapter(this, mListResps, R.layout.layout_gyjy_item);
        rvLmFg.setLayoutManager(new LinearLayoutManager(this));
        rvLmFg.setAdapter(mLmAdapter);
        mLmAdapter.notifyDataSetChanged();
        mLmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The location client is released before the activity goes, so no more fixes are delivered
        // to it.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.head_bar_back, R.id.tv_gyjy_lm_shuaxin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_gyjy_lm_shuaxin:
                // Re-arms the one-shot gate so the next fix reloads page 1 at the new position.
                isGetData = true;
                dw();
                break;

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_gyjy_lm;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result is ignored; a non-zero error code is only logged and leaves the list as it
        // is.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间

                // Only the first fix after isGetData is set goes on; it resets paging to page 1,
                // clears the gate, shows the POI name and requests the list at the fix's
                // coordinates.
                if (isGetData) {
                    start = 1;
                    isRefresh = true;
                    mRescueReq.setP(1);
                    isGetData = false;
                    // One fix is all the list needs; the refresh text starts the client again.
                    mlocationClient.stopLocation();
                    tvGyjyLmAddress.setText(amapLocation.getPoiName());
                    LogMdf.LogE("公益救援联盟定位成功==" + amapLocation.getPoiName());
                    mRescueReq.setLat(amapLocation.getLatitude() + "");
                    mRescueReq.setLng(amapLocation.getLongitude() + "");
                    getList(mRescueReq);
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                LogMdf.LogE("AmapError-" + "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
