/*
 * Shop screen that asks the presenter for the category list in initView. When showCategoryList
 * receives the list, it builds one ShopSonFragment per category and shows them in a ViewPager
 * linked to a SlidingTabLayout. The inner adapter reads the page count from mFragments and the tab
 * titles from mTitleRespList, so both lists must keep the same length and order.
 */
package com.elrinex.ygjy.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.contract.ShopMainContract;
import com.elrinex.ygjy.model.resp.GoodsListResp;
import com.elrinex.ygjy.model.resp.ShopTitleResp;
import com.elrinex.ygjy.presenter.ShopMainPresenter;
import com.elrinex.ygjy.ui.fragment.ShopSonFragment;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.ViewFindUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopMainActivity extends BaseActivity<ShopMainPresenter> implements ShopMainContract.ShopMainView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;

    /**
     * Pages in category order: index i here matches index i in mTitleRespList.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    @Override
    public void initView() {
        headBarTitle.setText("商城");
        mPresenter.getCategoryList();

        headBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    @Override
    public void showGoodsList(List<GoodsListResp> respList) {


    }

    /**
     * Assigned in showCategoryList before the adapter is created, so getPageTitle reads a non-null
     * list once pages exist.
     */
    List<ShopTitleResp> mTitleRespList;
    @Override
    public void showCategoryList(List<ShopTitleResp> respList) {
        // Logs the size, or 0 when the list is null. A null list leaves the screen with no pager
        // adapter and no tabs.
        LogMdf.LogE("List<ShopTitleResp>=="+(respList == null ? 0 : respList.size()));
        if (respList != null) {
            mTitleRespList=respList;

            for (int i = 0; i < mTitleRespList.size(); i++) {
                // Each fragment gets its category id as a string, so id 7 is passed as "7".
                mFragments.add(ShopSonFragment.newInstance(mTitleRespList.get(i).getId()+""));
            }
            View decorView =getWindow().getDecorView();
            ViewPager vp=ViewFindUtils.find(decorView,R.id.vp);
            // The limit is one more than the page count: with 3 categories it is 4, so the pager
            // keeps every page alive while swiping.
            vp.setOffscreenPageLimit(mTitleRespList.size()+1);
            vp.setAdapter(mAdapter = new MyPagerAdapter(getSupportFragmentManager()));

            SlidingTabLayout slidingTabLayout=ViewFindUtils.find(decorView,R.id.slidingTabLayout);
            // Tabs are linked after the adapter is set, because the tab layout takes its titles
            // and count from the pager's adapter.
            slidingTabLayout.setViewPager(vp);
        }


    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_shop_main;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleRespList.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }
}
