/*
 * Holds two order sections on one screen, each a ViewPager with a SlidingTabLayout, and two header
 * TextViews that switch between them. initView fills the shop pager with four OrderSonShopFragment
 * pages right away. The other pager gets its pages from setFgData when a PartTypeBean event
 * arrives: part 1 picks OrderSonTwoHelpFragment, any other part picks OrderSonHelpFragment.
 * onLazyLoad attaches that pager and makes it the visible section. If no event has arrived by
 * then, its adapter reports zero pages. type records the visible section, and onClick updates it.
 */
package com.elrinex.ygjy.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.SimpleFragment;
import com.elrinex.ygjy.model.PartTypeBean;
import com.elrinex.ygjy.utils.LogMdf;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends SimpleFragment {
    private String title;
    @BindView(R.id.tv_order_fg_jiuyuan)
    TextView tvOrderFgJiuyuan;
    @BindView(R.id.tv_order_fg_shop)
    TextView tvOrderFgShop;
    @BindView(R.id.slidingTabLayout_jiuyuan)
    SlidingTabLayout slidingTabLayoutJiuyuan;
    @BindView(R.id.slidingTabLayout_shop)
    SlidingTabLayout slidingTabLayoutShop;
    @BindView(R.id.jiuyuan_vp)
    ViewPager jiuyuanVp;
    @BindView(R.id.ll_jiuyuan)
    LinearLayout llJiuyuan;
    @BindView(R.id.shop_vp)
    ViewPager shopVp;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    private JiuyuanAdapter mAdapter;
    private ShopAdapter mShopAdapter;
    private ArrayList<Fragment> mJiuyuanFragments = new ArrayList<>();
    //商品
    private ArrayList<Fragment> mShopFragments = new ArrayList<>();

    /**
     * Titles and codes are parallel arrays read by the same index, so tab 1 shows the second title
     * and sends code "2".
     */
    String[] mTitle_jiuyuan = {"全部", "进行中", "已完成", "已取消"};
    String[] mTitle_jiuyuan_code = {"0", "2", "3", "4"};
    String[] mTitle_shop = {"全部", "待支付", "待收货", "已完成"};
    String[] mTitle_shop_code = {"0", "1", "2", "3"};


    //0表示我的商城 1表示我的救援
    int type = 1;

    public static OrderFragment newInstance(String title) {
        OrderFragment fragment = new OrderFragment();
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

    @Override
    protected void initView() {
        // Each code from mTitle_shop_code is passed as a String to
        // OrderSonShopFragment.newInstance, one page per tab.
        for (int i = 0; i < 4; i++) {
            mShopFragments.add(OrderSonShopFragment.newInstance("" + mTitle_shop_code[i]));
        }
        // A limit of 5 is above the four pages, so every page stays alive once it has been
        // created.
        shopVp.setOffscreenPageLimit(5);
        mShopAdapter = new ShopAdapter(getChildFragmentManager());
        shopVp.setAdapter(mShopAdapter);
        slidingTabLayoutShop.setViewPager(shopVp);
    }

    private void setFgData(int part) {
        // Clearing first means a repeat event replaces the four pages instead of adding four more.
        mJiuyuanFragments.clear();
        if (part == 1) {
            for (int i = 0; i < 4; i++) {
                mJiuyuanFragments.add(OrderSonTwoHelpFragment.newInstance("" + mTitle_jiuyuan_code[i]));
            }
        } else {
            for (int j = 0; j < 4; j++) {
                mJiuyuanFragments.add(OrderSonHelpFragment.newInstance("" + mTitle_jiuyuan_code[j]));
            }
        }
        // isLazyLoaded comes from the base class. Before lazy load, only the list is filled and
        // onLazyLoad builds the adapter; after it, a new adapter is built here so the pager shows
        // the new pages.
        if (isLazyLoaded) {
            jiuyuanVp.setOffscreenPageLimit(5);
            mAdapter = new JiuyuanAdapter(getChildFragmentManager());
            jiuyuanVp.setAdapter(mAdapter);
            slidingTabLayoutJiuyuan.setViewPager(jiuyuanVp);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(final PartTypeBean partTypeBean) {
        if (partTypeBean != null) {
            LogMdf.LogE("接受到用户角色==" + partTypeBean.getPart());
            setFgData(partTypeBean.getPart());
        }
    }


    @Override
    public void onLazyLoad() {
        // The section tied to type 1 is shown first, matching the initial value of type.
        llShop.setVisibility(View.GONE);
        llJiuyuan.setVisibility(View.VISIBLE);
        jiuyuanVp.setOffscreenPageLimit(5);
        mAdapter = new JiuyuanAdapter(getChildFragmentManager());
        jiuyuanVp.setAdapter(mAdapter);
        slidingTabLayoutJiuyuan.setViewPager(jiuyuanVp);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }


    @OnClick({R.id.tv_order_fg_jiuyuan, R.id.tv_order_fg_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            // The type check makes a tap on the tab already shown do nothing.
            case R.id.tv_order_fg_jiuyuan:
                //求援
                if (type != 1) {
                    type = 1;
                    // The selected tab gets bold text in app_color and the other gets plain text
                    // in color_333, and the matching section is made visible.
                    tvOrderFgJiuyuan.getPaint().setFakeBoldText(true);
                    tvOrderFgJiuyuan.setTextColor(getActivity().getResources().getColor(R.color.app_color));
                    tvOrderFgShop.getPaint().setFakeBoldText(false);
                    tvOrderFgShop.setTextColor(getActivity().getResources().getColor(R.color.color_333));
                    llShop.setVisibility(View.GONE);
                    llJiuyuan.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_order_fg_shop:
                //商城
                if (type != 0) {
                    type = 0;
                    tvOrderFgJiuyuan.getPaint().setFakeBoldText(false);
                    tvOrderFgJiuyuan.setTextColor(getActivity().getResources().getColor(R.color.color_333));
                    tvOrderFgShop.getPaint().setFakeBoldText(true);
                    tvOrderFgShop.setTextColor(getActivity().getResources().getColor(R.color.app_color));
                    llShop.setVisibility(View.VISIBLE);
                    llJiuyuan.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Serves pages from mJiuyuanFragments and titles from mTitle_jiuyuan by the same position. The
     * title array has four entries, so more than four pages would make getPageTitle throw.
     */
    private class JiuyuanAdapter extends FragmentStatePagerAdapter {
        public JiuyuanAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mJiuyuanFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle_jiuyuan[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mJiuyuanFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }


    /**
     * Same scheme as JiuyuanAdapter, backed by mShopFragments and mTitle_shop.
     */
    private class ShopAdapter extends FragmentStatePagerAdapter {
        public ShopAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mShopFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle_shop[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mShopFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
