/*
 * Shows a titled screen with two pages, each a fragment, under a sliding tab bar. initView builds
 * both fragments into mFragments, then the pager's adapter serves them by position and takes page
 * titles from mTitles; the tab layout reads its tabs from that adapter. The list and the title
 * array share indices, so they must stay in the same order and length.
 */
package com.elrinex.ygjy.ui;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.SimpleActivity;
import com.elrinex.ygjy.ui.fragment.SeekFragment;
import com.elrinex.ygjy.ui.fragment.SeekHomeFragment;

import java.util.ArrayList;

/**
 * 寻人寻家: two tabs, 寻人 (SeekFragment) and 寻家 (SeekHomeFragment), in a pager.
 */
public class SeekActivity extends SimpleActivity {
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.slidingTabLayout_seek)
    SlidingTabLayout slidingTabLayoutSeek;
    @BindView(R.id.seek_vp)
    ViewPager seekVp;

    /**
     * Read by SeekPagerAdapter; filled only in initView, before the adapter is created.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Index 0 and 1 are the tab titles and also the arguments passed to the two fragments.
     */
    String[] mTitles = {"寻人", "寻家"};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_seek;
    }

    @Override
    public void initView() {
        headBarTitle.setText("寻人寻家");
        // Added in the same order as mTitles, so page 0 shows the first title.
        mFragments.add(SeekFragment.newInstance(mTitles[0]));
        mFragments.add(SeekHomeFragment.newInstance(mTitles[1]));
        // With two pages this keeps both fragments alive while either is shown.
        seekVp.setOffscreenPageLimit(2);
        // The adapter is set before setViewPager, since the tab layout takes its tab count and
        // titles from the pager's adapter.
        seekVp.setAdapter(new SeekPagerAdapter(getSupportFragmentManager()));
        slidingTabLayoutSeek.setViewPager(seekVp);
    }

    @OnClick(R.id.head_bar_back)
    public void onClick() {
        finish();
    }

    /**
     * Returns the fragments built in initView.
     */
    private class SeekPagerAdapter extends FragmentStatePagerAdapter {

        public SeekPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position must be below mTitles.length, which matches getCount only while the list
            // holds two fragments.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initView rather than a new one each call.
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // After notifyDataSetChanged every existing page keeps its place.
            return POSITION_UNCHANGED;
        }
    }
}
