package com.elrinex.ygjy.ui;

import android.app.NotificationManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.SimpleActivity;
import com.elrinex.ygjy.model.TabEntity;
import com.elrinex.ygjy.ui.fragment.HomeFragment;
import com.elrinex.ygjy.ui.fragment.MineFragment;
import com.elrinex.ygjy.ui.fragment.OrderFragment;
import com.elrinex.ygjy.ui.fragment.RyqFragment;
import com.elrinex.ygjy.utils.ViewFindUtils;

import java.util.ArrayList;

/*
* 描述:首页
*/
public class JyMainActivity extends SimpleActivity {

    @BindView(R.id.viewPage_main)
    ViewPager mViewPager;
    @BindView(R.id.comment_layout)
    CommonTabLayout commentLayout;
    private View mDecorView;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private String[] mTitles = new String[]{
            "首页" ,"荣誉墙", "订单", "我的"
    };
    private int[] mIconSelectIds = new int[]{
            R.mipmap.home_s,R.mipmap.ryq_s,R.mipmap.dd_s,R.mipmap.me_s
    };
    private int[] mIconUnselectIds = new int[]{
            R.mipmap.home_n,R.mipmap.ryq_n,R.mipmap.dd_n,R.mipmap.me_n
    };

    @Override
    public void initView() {
        mFragments.add(HomeFragment.newInstance(mTitles[0]));
        mFragments.add(RyqFragment.newInstance(mTitles[1]));
        mFragments.add(OrderFragment.newInstance(mTitles[2]));
        mFragments.add(MineFragment.newInstance(mTitles[3]));
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        mViewPager = (ViewPager) ViewFindUtils.find(mDecorView, R.id.viewPage_main);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mViewPager.setOffscreenPageLimit(4);

        commentLayout.setTabData(mTabEntities);
        commentLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                Log.e("TAG", "onTabReselect: ");
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override public void onPageSelected(int position) {
                commentLayout.setCurrentTab(position);
            }
            @Override public void onPageScrollStateChanged(int state) { }
        });

        //设置当前显示标签页为第一页
        mViewPager.setCurrentItem(0);
    }

    //上一次按返回键的时间，用来判断是否退出
    private long exitTime = 0;
    //捕捉返回事件按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN){
            if((System.currentTimeMillis()-exitTime) > 2000){  // 如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis(); //记录本次按键时间，用来下一次判断
            }else{
                // 两次按键小于2秒时，退出应用程序
                NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                nm.cancelAll(); //取消所有通知显示
                finish();
                getApplication().onTerminate();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_jy_main;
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


}
