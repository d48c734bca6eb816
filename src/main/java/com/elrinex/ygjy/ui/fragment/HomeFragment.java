/*
 * Shows the home screen: a banner carousel, a row of shortcut tiles and two switchable lists of
 * seek entries, all filled from one index-data request made through the presenter. initView builds
 * that request, sets its type to "1" for a logged-in user whose part is 1 and to "2" otherwise,
 * and fetches. Results arrive through the view callbacks: showIndexData rebuilds the banner and
 * both lists and stops the pull-to-refresh spinner. Pull-to-refresh and role-change events reuse
 * the same request object, and role changes also relabel the screen. Tapping a list item asks the
 * presenter for that entry's details, which come back through showSeekRenInfo or showSeekJiaInfo
 * and open a detail screen.
 */
package com.elrinex.ygjy.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.adapter.SeekAdapter;
import com.elrinex.ygjy.base.BaseFragment;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.HomeFgContract;
import com.elrinex.ygjy.model.PartTypeBean;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.IndexDataReq;
import com.elrinex.ygjy.model.resp.IndexDataResp;
import com.elrinex.ygjy.presenter.HomeFgPresenter;
import com.elrinex.ygjy.ui.CarCertificationActivity;
import com.elrinex.ygjy.ui.CarHelpActivity;
import com.elrinex.ygjy.ui.CertificationActivity;
import com.elrinex.ygjy.ui.GyjyLmActivity;
import com.elrinex.ygjy.ui.H5WebViewActivity;
import com.elrinex.ygjy.ui.JyTxActivity;
import com.elrinex.ygjy.ui.OrderReceivingActivity;
import com.elrinex.ygjy.ui.PeerActivity;
import com.elrinex.ygjy.ui.SeekActivity;
import com.elrinex.ygjy.ui.SeekInfoActivity;
import com.elrinex.ygjy.ui.ShopMainActivity;
import com.elrinex.ygjy.ui.SystemNoticeActivity;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.customview.RecyclerViewForScrollView;
import com.elrinex.ygjy.utils.customview.SpacesItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeFgPresenter> implements HomeFgContract.HomeFgView {


    @BindView(R.id.ll_home_cljy)
    LinearLayout llHomeCljy;
    @BindView(R.id.ll_home_gylm)
    LinearLayout llHomeGylm;
    @BindView(R.id.ll_home_shop)
    LinearLayout llHomeShop;
    @BindView(R.id.ll_home_tx)
    LinearLayout llHomeTx;
    @BindView(R.id.home_fg_banner)
    Banner homeFgBanner;
    @BindView(R.id.tv_home_fg_more)
    TextView tvHomeFgMore;
    @BindView(R.id.rv_home_fg_ren)
    RecyclerViewForScrollView rvHomeFgRen;
    @BindView(R.id.refreshLayout_home)
    SwipeRefreshLayout refreshLayoutHome;
    @BindView(R.id.ll_home_jytx)
    LinearLayout llHomeJytx;
    @BindView(R.id.tv_home_cljy_text)
    TextView tv_home_cljy_text;
    @BindView(R.id.ll_home_gs)
    LinearLayout llHomeGs;
    @BindView(R.id.tv_home_title)
    TextView tv_home_title;
    @BindView(R.id.tv_home_fg_ren)
    TextView tvHomeFgRen;
    @BindView(R.id.iv_home_fg_ren)
    ImageView ivHomeFgRen;
    @BindView(R.id.ll_home_fg_ren)
    LinearLayout llHomeFgRen;
    @BindView(R.id.tv_home_fg_jia)
    TextView tvHomeFgJia;
    @BindView(R.id.iv_home_fg_jia)
    ImageView ivHomeFgJia;
    @BindView(R.id.ll_home_fg_jia)
    LinearLayout llHomeFgJia;
    @BindView(R.id.rv_home_fg_jia)
    RecyclerViewForScrollView rvHomeFgJia;
    /**
     * Read back from the arguments set by newInstance; stays null when the fragment was created
     * without arguments.
     */
    private String title;
    /**
     * One adapter per list, replaced with a new instance every time showIndexData delivers that
     * list.
     */
    SeekAdapter mHomeFgRenAdapter, mHomeFgJiaAdapter;
    HomeClickListener mHomeClickListener;
    /**
     * Shared index request whose type decides which data is fetched; onBaseEvent changes it and
     * the refresh listener reuses it, so both depend on initView having created it first.
     */
    IndexDataReq req;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The title travels in the arguments bundle rather than a constructor parameter, so it is
     * still there when the system recreates the fragment.
     */
    public static HomeFragment newInstance(String title) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance, and title then stays
        // null.
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    protected void initView() {
        refreshLayoutHome.setColorSchemeResources(R.color.white);
        refreshLayoutHome.setProgressBackgroundColorSchemeColor(Color.parseColor("#0298F6"));
        refreshLayoutHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms, then re-requests with the current req; the spinner keeps turning
                // until showIndexData calls setRefreshing(false).
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getIndexData(req);
                    }
                }, 1000);
            }
        });
        // The request is created after the refresh listener is set, which is safe because that
        // listener only reads req when a refresh fires later. For example, a logged-in user with
        // part 1 sends type "1", while part 3 or no login info sends "2".
        req = new IndexDataReq();
        if (MyApplication.getLoginUserInfo() != null) {
            req.setType(MyApplication.getLoginUserInfo().getPart() == 1 ? "1" : "2");
        } else {
            req.setType("2");
        }
        mPresenter.getIndexData(req);
    }

    /**
     * Nothing is deferred here because loading already happens in initView and on role events.
     */
    @Override
    public void onLazyLoad() {}

    /**
     * Runs on the main thread because it changes text views. A part of 1 switches to the
     * rescue-side labels and type "1"; any other part switches to the user-side labels and type
     * "2". It then refetches so that the banner and lists match the new role.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(final PartTypeBean partTypeBean) {
        // Null events are ignored and leave the labels and request unchanged.
        if (partTypeBean != null) {
            LogMdf.LogE("HomeFragment接受到用户角色==" + partTypeBean.getPart());
            if (partTypeBean.getPart() == 1) {
                tv_home_cljy_text.setText("车辆接单");
                tv_home_title.setText("救援端");
                req.setType("1");
            } else {
                tv_home_title.setText("用户端");
                tv_home_cljy_text.setText("车辆救援");
                req.setType("2");
            }
            mPresenter.getIndexData(req);
        }
    }

    /**
     * 设置banner
     */
    private void setBanner(final List<IndexDataResp.Banner> list) {
        // A new adapter bound to this list replaces the previous one on each load.
        homeFgBanner.setAdapter(new BannerImageAdapter<IndexDataResp.Banner>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, IndexDataResp.Banner data, int position, int size) {
                // Shows the bundled me_bg image as a thumbnail while the banner image loads, and
                // rounds the corners with a 1-pixel radius.
                Glide.with(holder.itemView)
                     .load(data.getImage())
                     .thumbnail(Glide.with(holder.itemView).load(R.mipmap.me_bg))
                     .apply(RequestOptions.bitmapTransform(new RoundedCorners(1)))
                     .into(holder.imageView);
            }
        });
        homeFgBanner.setIndicator(new CircleIndicator(getActivity()));
        homeFgBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        //添加每页的点击事件
        homeFgBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Reads from the list captured when the adapter was set, so positions match the
                // pages shown. TextUtils.isEmpty also covers null, so a banner with no link does
                // nothing when tapped.
                if (!TextUtils.isEmpty(list.get(position).getLink())) {
                    H5WebViewActivity.jumpToH5(getActivity(), 3, list.get(position).getLink());
                }

            }
        });

        //添加滚动监听
        homeFgBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.ll_home_cljy, R.id.ll_home_gylm, R.id.ll_home_shop, R.id.ll_home_tx, R.id.ll_home_jytx, R.id.ll_home_gs, R.id.home_fg_banner, R.id.tv_home_fg_more})
    public void onClick(View view) {
        // Routes each shortcut tile to its screen; the vehicle tile first branches on verification
        // state and role.
        switch (view.getId()) {
            case R.id.ll_home_cljy://车辆救援
                // Without user info there is no status to check, so the tap is ignored.
                if (MyApplication.getUserInfoResp() == null) {
                    return;
                }
                // An auth_status of 2 counts as verified, and any other value opens
                // CertificationActivity with that status passed along. Among verified users, part
                // 2 goes to CarHelpActivity. Other parts need car_auth_status 2 to reach
                // OrderReceivingActivity; otherwise they get CarCertificationActivity with their
                // status. For example, auth 2, part 1 and car 0 opens CarCertificationActivity
                // with car_auth_status 0.
                if (MyApplication.getUserInfoResp().getAuth_status() == 2) {//已实名认证
                    if (MyApplication.getPart() == 2) {
                        startActivity(new Intent(getActivity(), CarHelpActivity.class));
                    } else {
                        if (MyApplication.getUserInfoResp().getCar_auth_status() == 2) {
                            //跳转接单页
                            startActivity(new Intent(getActivity(), OrderReceivingActivity.class));
                        } else {//没有车车辆认证
                            Intent carIntent = new Intent(getActivity(), CarCertificationActivity.class);
                            carIntent.putExtra("car_auth_status", MyApplication.getUserInfoResp().getCar_auth_status());
                            startActivity(carIntent);
                        }
                    }
                } else {//没有实名认证
                    Intent intent = new Intent(getActivity(), CertificationActivity.class);
                    intent.putExtra("auth_status", MyApplication.getUserInfoResp().getAuth_status());
                    startActivity(intent);
                }
                break;
            case R.id.ll_home_gylm:
                startActivity(new Intent(getActivity(), GyjyLmActivity.class));
                break;
            case R.id.ll_home_shop:
                startActivity(new Intent(getActivity(), ShopMainActivity.class));
                break;
            case R.id.ll_home_tx:
                startActivity(new Intent(getActivity(), PeerActivity.class));
                break;
            case R.id.ll_home_jytx:
                startActivity(new Intent(getActivity(), JyTxActivity.class));
                break;
            case R.id.ll_home_gs:
                startActivity(new Intent(getActivity(), SystemNoticeActivity.class));
                break;
            case R.id.tv_home_fg_more:
                startActivity(new Intent(getActivity(), SeekActivity.class));
                break;
        }
    }

    @Override
    public void showIndexData(IndexDataResp indexDataResp) {
        // Each section is updated only when its list is present, so a missing list leaves the
        // previous content on screen.
        if (indexDataResp != null) {
            if (indexDataResp.getBanner_list() != null) {
                setBanner(indexDataResp.getBanner_list());
            }
            if (indexDataResp.getSeek() != null) {
                setAdapterData_ren(indexDataResp.getSeek());
            }
            if (indexDataResp.getSeek_home() != null) {
                setAdapterData_jia(indexDataResp.getSeek_home());
            }
        }

        // Stops the spinner whether or not any data came back.
        refreshLayoutHome.setRefreshing(false);
    }

    @Override
    public void showSeekRenInfo(IndexDataResp.SeekBean seekRenInfoResp) {
        // Opens the detail screen for the entry fetched after a tap in the first list; a null
        // result opens nothing.
        if (seekRenInfoResp != null) {
            Intent intent = new Intent(getActivity(), SeekInfoActivity.class);
            intent.putExtra("seekInfo", seekRenInfoResp);
            startActivity(intent);
        }
    }

    @Override
    public void showSeekJiaInfo(IndexDataResp.SeekBean seekJiaInfoResp) {
        // Same as showSeekRenInfo but for the second list, under the same extra key, so
        // SeekInfoActivity reads both the same way.
        if (seekJiaInfoResp != null) {
            Intent intent = new Intent(getActivity(), SeekInfoActivity.class);
            intent.putExtra("seekInfo", seekJiaInfoResp);
            startActivity(intent);
        }
    }

    //寻人
    private void setAdapterData_ren(final List<IndexDataResp.SeekBean> renList) {
        // Rebuilds the first list from scratch on every load: new adapter, new layout manager and
        // new click listener.
        mHomeFgRenAdapter = new SeekAdapter(getActivity(), renList, R.layout.layout_seek_item);
        rvHomeFgRen.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        itemDecoration.setDivider(R.drawable.recycleview_one_line);
        // The decoration is added only when none exists, because this method runs on every refresh
        // and each add would stack another divider.
        if (rvHomeFgRen.getItemDecorationCount() == 0) {
            rvHomeFgRen.addItemDecoration(itemDecoration);
        }
        rvHomeFgRen.setAdapter(mHomeFgRenAdapter);
        mHomeFgRenAdapter.notifyDataSetChanged();
        // The click reads the id from renList, so this must be the list the adapter displays. The
        // id is sent as a string, and the answer comes back through showSeekRenInfo.
        mHomeFgRenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                // This local req shadows the index-request field and carries only the tapped
                // entry's id.
                GetAddressInfoReq req = new GetAddressInfoReq();
                req.setId(renList.get(position).getId() + "");
                mPresenter.get_seek_info(req);
            }
        });

    }

    //寻家
    private void setAdapterData_jia(final List<IndexDataResp.SeekBean> jiaList) {
        // Mirrors setAdapterData_ren for the second list; taps call get_seek_home_info and the
        // answer comes back through showSeekJiaInfo.
        mHomeFgJiaAdapter = new SeekAdapter(getActivity(), jiaList, R.layout.layout_seek_item);
        rvHomeFgJia.setLayoutManager(new LinearLayoutManager(mContext));
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        itemDecoration.setDivider(R.drawable.recycleview_one_line);
        if (rvHomeFgJia.getItemDecorationCount() == 0) {
            rvHomeFgJia.addItemDecoration(itemDecoration);
        }
        rvHomeFgJia.setAdapter(mHomeFgJiaAdapter);
        mHomeFgJiaAdapter.notifyDataSetChanged();
        mHomeFgJiaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                GetAddressInfoReq req = new GetAddressInfoReq();
                req.setId(jiaList.get(position).getId() + "");
                mPresenter.get_seek_home_info(req);
            }
        });
    }

    /**
     * Callback the host activity must implement; onAttach enforces this.
     */
    public interface HomeClickListener {
        void onGotoRyqClick();
    }

    /**
     * Casting here makes a host that does not implement HomeClickListener fail as soon as the
     * fragment is attached, not on first use. The rethrown exception carries the host's toString
     * in its message.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mHomeClickListener = (HomeClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onMixSettingSelectListener");
        }
    }

    /**
     * Switches between the two list tabs. The chosen header gets the color_FF5858 color, 20sp text
     * and its indicator; the other gets color_666, 16sp and a hidden indicator, and only the
     * chosen list stays visible. Both lists are filled on every load, so switching tabs sends no
     * request.
     */
    @OnClick({R.id.ll_home_fg_ren, R.id.ll_home_fg_jia})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.ll_home_fg_ren:
                tvHomeFgRen.setTextColor(getActivity().getResources().getColor(R.color.color_FF5858));
                tvHomeFgRen.setTextSize(20);
                ivHomeFgRen.setVisibility(View.VISIBLE);
                tvHomeFgJia.setTextColor(getActivity().getResources().getColor(R.color.color_666));
                tvHomeFgJia.setTextSize(16);
                ivHomeFgJia.setVisibility(View.GONE);
                rvHomeFgRen.setVisibility(View.VISIBLE);
                rvHomeFgJia.setVisibility(View.GONE);
                break;
            case R.id.ll_home_fg_jia:
                tvHomeFgRen.setTextColor(getActivity().getResources().getColor(R.color.color_666));
                tvHomeFgRen.setTextSize(16);
                ivHomeFgRen.setVisibility(View.GONE);
                tvHomeFgJia.setTextColor(getActivity().getResources().getColor(R.color.color_FF5858));
                tvHomeFgJia.setTextSize(20);
                ivHomeFgJia.setVisibility(View.VISIBLE);
                rvHomeFgRen.setVisibility(View.GONE);
                rvHomeFgJia.setVisibility(View.VISIBLE);
                break;
        }
    }
}
