/*
 * Shows four tabs of MyHelpFragment, each created from one status code string, in a ViewPager
 * linked to a SlidingTabLayout. initView builds the fragments in title order, and the adapter
 * serves both the fragment list and the titles by position. mTitle_shop and mTitle_shop_code must
 * therefore stay the same length and order.
 */
package com.elrinex.ygjy.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.SimpleActivity;
import com.elrinex.ygjy.ui.fragment.MyHelpFragment;

import java.util.ArrayList;

public class MyHelpActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.slidingTabLayout_jiuyuan)
    SlidingTabLayout slidingTabLayoutJiuyuan;
    @BindView(R.id.jiuyuan_vp)
    ViewPager jiuyuanVp;


    private ArrayList<Fragment> mShopFragments = new ArrayList<>();
    private ShopAdapter mShopAdapter;

    /**
     * Tab titles by position; title i pairs with code i in mTitle_shop_code.
     */
    String[] mTitle_shop = {"全部", "待支付", "待收货", "已完成"};
    String[] mTitle_shop_code = {"0", "1", "2", "3"};


    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_help;
    }

    @Override
    public void initView() {
        headBarTitle.setText("我的捐赠");
        for (int i = 0; i < mTitle_shop.length; i++) {
            mShopFragments.add(MyHelpFragment.newInstance(mTitle_shop_code[i] + ""));
        }
        // A limit of 5 is above the 4 pages, so all four fragments stay created once loaded.
        jiuyuanVp.setOffscreenPageLimit(5);
        mShopAdapter = new ShopAdapter(getSupportFragmentManager());
        jiuyuanVp.setAdapter(mShopAdapter);
        // The tab layout reads its titles from the adapter, so the adapter must be set before this
        // call.
        slidingTabLayoutJiuyuan.setViewPager(jiuyuanVp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.head_bar_back)
    public void onClick() {
        finish();
    }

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
            // Returns the prebuilt instance from initView rather than a new fragment for each
            // request.
            return mShopFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            //告诉FragmentPagerAdapter每个object没有发生任何改变
            return POSITION_UNCHANGED;
        }
    }

}
