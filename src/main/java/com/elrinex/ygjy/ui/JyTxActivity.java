/*
 * Shows a paged list of rescue entries near the user's position. initView builds one RescueListReq
 * that every later request reuses. Its coordinates come from the position already held by
 * MyApplication, or, when no POI name is held there, from the first AMap location fix started by
 * dw. Each request goes through the presenter, and showRescueList, the HelpView callback, renders
 * the reply. The start and isRefresh fields are set by the refresh and load-more listeners before
 * each request, and they decide whether a reply replaces the list or is appended to it.
 */
package com.elrinex.ygjy.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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

public class JyTxActivity extends BaseActivity<HelpPresenter> implements HelpContract.HelpView , AMapLocationListener {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.tv_jyTx_address)
    TextView tvJyTxAddress;
    @BindView(R.id.rv_jyTx_fg)
    RecyclerView rvJyTxFg;
    @BindView(R.id.refreshLayout_jyTx)
    SmartRefreshLayout refreshLayoutJyTx;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Page number sent as the request's p value: it starts at 1, is reset to 1 on refresh and goes
     * up by one on each load-more, so two load-mores after the first page ask for pages 2 and 3.
     */
    int start = 1;
    /**
     * True while the pending request is a first-page load; it starts true so the reply to the
     * request sent from initView replaces the list instead of appending to it.
     */
    boolean isRefresh = true;

    RescueListReq mRescueReq;
    /**
     * Backing list handed to each new adapter; it is cleared and refilled on every non-empty
     * first-page reply.
     */
    List<RescueListResp> mListResps;

    GyjyLmAdapter mLmAdapter;

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Lets only the first successful fix update the address and send a request; it is never set
     * back to true, so later fixes are ignored.
     */
    boolean isGetData = true;

    @Override
    public void initView() {
        headBarTitle.setText("救援通讯");
        // This single request object is changed in place and reused by every later request, so the
        // page and coordinates set on it carry over between calls.
        mRescueReq = new RescueListReq();
        mRescueReq.setP(start);
        mRescueReq.setType("2");
        mRescueReq.setLat("35.062799");
        mRescueReq.setLng("118.385548");
        mListResps = new ArrayList<>();

        refreshLayoutJyTx.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting both start and isRefresh before sending makes the reply replace the
                // current list rather than be appended.
                start = 1;
                isRefresh = true;
                mRescueReq.setP(start);
                getList(mRescueReq);
            }
        });
        refreshLayoutJyTx.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // start is raised before the request is sent, so each load-more asks for the page
                // after the last one requested.
                start++;
                isRefresh = false;
                mRescueReq.setP(start);
                getList(mRescueReq);
            }
        });

        // An empty POI name in MyApplication is read as having no position yet, so a fresh fix is
        // requested; otherwise the stored position is used at once and no location client is
        // created.
        if(TextUtils.isEmpty(MyApplication.getPoiName())){
            dw();
        }else{
            tvJyTxAddress.setText(MyApplication.getPoiName());
            // Coordinates are turned into text by string concatenation, because the request holds
            // them as strings.
            mRescueReq.setLat(""+MyApplication.getLatitude());
            mRescueReq.setLng(""+MyApplication.getLongitude());
            getList(mRescueReq);
        }
    }

    /*
    * 描述: 启动定位
    */
    private void dw() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        // Address details must be requested, or getPoiName would have no name to return in the
        // callback.
        mLocationOption.setNeedAddress(true);
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    private void getList(RescueListReq req) {
        mPresenter.getRescueList(req);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_jy_tx;
    }

    @Override
    protected void onDestroy() {
        // The client only exists if dw ran, hence the null check before destroying it.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.head_bar_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only error code 0 counts as a fix; any other code is logged and location keeps
            // running at the 2000 ms interval until a fix succeeds or the activity is destroyed.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见官方定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);
                if(isGetData){
                    isGetData = false;
                    // One fix is all the list needs.
                    mlocationClient.stopLocation();
                    // The label shows this fix's POI name, and the request's coordinates are
                    // replaced before the list is fetched.
                    tvJyTxAddress.setText(amapLocation.getPoiName());
                    LogMdf.LogE("救援通讯定位成功=="+amapLocation.getPoiName());
                    mRescueReq.setLat(""+amapLocation.getLatitude());
                    mRescueReq.setLng(""+amapLocation.getLongitude());
                    getList(mRescueReq);
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                LogMdf.LogE("AmapError-location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void showRescueList(List<RescueListResp> respList) {
        LogMdf.LogE("列表数量="+(respList == null ? 0 : respList.size()));
        // Both indicators are finished on every reply, because the reply may answer either a
        // refresh or a load-more.
        refreshLayoutJyTx.finishRefresh();
        refreshLayoutJyTx.finishLoadMore();

        // A null list ends the indicators and changes nothing else.
        if(null!=respList){
            // A page that comes before any first page is shown as the first page.
            if(isRefresh || mLmAdapter == null){
                // Every first-page reply builds a new adapter over mListResps and attaches it to
                // the list view.
                initAdapter();
                // An empty first page shows the empty layout and hides the list; the load-more
                // setting is left as it was.
                if(respList.size()==0){
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvJyTxFg.setVisibility(View.GONE);
                }else{
                    layoutEmpty.setVisibility(View.GONE);
                    rvJyTxFg.setVisibility(View.VISIBLE);
                    mListResps.clear();
                    mListResps.addAll(respList);
                    mLmAdapter.replaceAll(mListResps);
                    mLmAdapter.notifyDataSetChanged();

                    // Load-more is turned back on here, because an empty load-more page turns it
                    // off.
                    refreshLayoutJyTx.setEnableLoadMore(true);
                }
            }else{
                // 加载更多
                if(respList.size()==0){
                    // An empty page turns off further load-more and shows a notice; start keeps
                    // the number of that empty page until a refresh resets it to 1.
                    mLmAdapter.addAll(respList);
                    mLmAdapter.notifyDataSetChanged();
                    refreshLayoutJyTx.setEnableLoadMore(false);
                    ToastUtils.show("暂无更多数据");
                }else{
                    mLmAdapter.addAll(respList);
                    mLmAdapter.notifyDataSetChanged();
                    refreshLayoutJyTx.setEnableLoadMore(true);
                }
            }
        }
    }

    private void initAdapter() {
        // The adapter is created over mListResps itself, the same list that is later passed to
        // replaceAll.
        mLmAdapter = new GyjyLmAdapter(this,mListResps,R.layout.layout_gyjy_item);
        mLmAdapter.setType(1);
        rvJyTxFg.setLayoutManager(new LinearLayoutManager(this));

        SpacesItemDecoration decoration = new SpacesItemDecoration(this, LinearLayoutManager.VERTICAL);
        decoration.setDivider(R.drawable.recycleview_one_line);//设置分隔线
        // initAdapter runs on every first-page reply, so this check keeps a second divider
        // decoration from being stacked on the list.
        if (rvJyTxFg.getItemDecorationCount() == 0) {
            rvJyTxFg.addItemDecoration(decoration);
        }

        // Setting the new adapter replaces any adapter attached by an earlier reply.
        rvJyTxFg.setAdapter(mLmAdapter);
        mLmAdapter.notifyDataSetChanged();

        mLmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
            }
        });
    }
}
