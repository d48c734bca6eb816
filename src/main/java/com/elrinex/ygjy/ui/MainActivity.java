/*
 * Hosts the four main tabs in a ViewPager, kept in step with a CommonTabLayout, and starts two
 * background tasks: a version check through MainPresenter and a single AMap location fix. A newer
 * version stores the APK address, starts LoadingService and opens a progress dialog that cannot be
 * cancelled. EventBus events from the service then update and close that dialog. The location fix
 * fills MyApplication's shared position, which AMapSearchActivity later reads, and reports it to
 * the server with set_lng_lat. Back must be pressed twice within two seconds to leave.
 */
package com.elrinex.ygjy.ui;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.BaseActivity;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.contract.MainContract;
import com.elrinex.ygjy.down.LoadingService;
import com.elrinex.ygjy.model.LoadingProgress;
import com.elrinex.ygjy.model.TabEntity;
import com.elrinex.ygjy.model.req.SetLngLatReq;
import com.elrinex.ygjy.model.resp.VersionResp;
import com.elrinex.ygjy.presenter.MainPresenter;
import com.elrinex.ygjy.ui.fragment.HomeFragment;
import com.elrinex.ygjy.ui.fragment.MineFragment;
import com.elrinex.ygjy.ui.fragment.OrderFragment;
import com.elrinex.ygjy.ui.fragment.RyqFragment;
import com.elrinex.ygjy.utils.APKVersionCodeUtils;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.SharedUtil;
import com.elrinex.ygjy.utils.ViewFindUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 描述:首页
* Four tabs (首页, 荣誉墙, 订单, 我的). At start it asks for the latest version (a newer version code
* starts LoadingService and shows the download progress) and reports the location once.
*/
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.MainView,
        HomeFragment.HomeClickListener, AMapLocationListener {

    @BindView(R.id.viewPage_main)
    ViewPager mViewPager;
    @BindView(R.id.comment_layout)
    CommonTabLayout commentLayout;
    private View mDecorView;

    /**
     * Built once in initView; the pager adapter serves them by position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Titles, selected icons and unselected icons share indexes, so all three arrays must keep the
     * same length and order.
     */
    private String[] mTitles = new String[]{
            "首页" ,"荣誉墙", "订单", "我的"
    };
    private int[] mIconSelectIds = new int[]{
            R.mipmap.home_s,R.mipmap.ryq_s,R.mipmap.dd_s,R.mipmap.me_s
    };
    private int[] mIconUnselectIds = new int[]{
            R.mipmap.home_n,R.mipmap.ryq_n,R.mipmap.dd_n,R.mipmap.me_n
    };

    /**
     * Kept so onDestroy can stop and release the location client.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Shows the APK download progress; open from the start of an update until the Integer event
     * 10011 (download ended).
     */
    ProgressDialog mDownloadDialog;

    @Override
    public void initView() {
        // The order of these adds sets the page indexes; onGotoRyqClick relies on 荣誉墙 being index
        // 1.
        mFragments.add(HomeFragment.newInstance(mTitles[0]));
        mFragments.add(RyqFragment.newInstance(mTitles[1]));
        mFragments.add(OrderFragment.newInstance(mTitles[2]));
        mFragments.add(MineFragment.newInstance(mTitles[3]));
        // The loop runs over mTitles, so both icon arrays need at least as many entries.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mDecorView = getWindow().getDecorView();
        mViewPager = ViewFindUtils.find(mDecorView, R.id.viewPage_main);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With four pages, a limit of 4 keeps all of them attached instead of rebuilding their
        // views on swipes.
        mViewPager.setOffscreenPageLimit(4);

        commentLayout.setTabData(mTabEntities);
        // Tab taps move the pager and page swipes move the tab bar; together the two listeners
        // keep both in step in either direction.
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

        // Both tasks start together, and neither waits for the other.
        mPresenter.get_version();
        startLocation();
    }

    /**
     * One position report: the listener fills MyApplication and sends it with set_lng_lat.
     */
    private void startLocation() {
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // High accuracy with address lookup, once only: the address part supplies the POI and city
        // names stored below.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        if (aMapLocation.getErrorCode() == 0) {
            // The position is stored before the request is sent, so other screens can use it even
            // if the upload fails.
            MyApplication.setLatitude(aMapLocation.getLatitude());
            MyApplication.setLongitude(aMapLocation.getLongitude());
            MyApplication.setPoiName(aMapLocation.getPoiName());
            MyApplication.setCityName(aMapLocation.getCityName());
            SetLngLatReq req = new SetLngLatReq();
            // Longitude first: "118.385548,35.062799".
            req.setLng_lat(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
            mPresenter.set_lng_lat(req);
        } else {
            LogMdf.LogE("定位失败 " + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
        }
    }

    @Override
    public void showSet_lng_latStatus() {
    }

    /**
     * A version code above the installed one stores the APK address under "url" and starts the
     * download; anything else does nothing.
     */
    @Override
    public void showVersion(VersionResp resp) {
        // A missing response or an empty download address returns here, before the version codes
        // are compared.
        if (resp == null || TextUtils.isEmpty(resp.getUrl())) {
            return;
        }
        // For example, installed code 12 and response code 13 start an update, while a response
        // code of 12 or lower does nothing.
        if (resp.getVersion_code() > APKVersionCodeUtils.getVersionCode(this)) {
            SharedUtil.putString(this, "url", resp.getUrl());
            // LoadingService.startDownloadApk receives only a context, so the address must already
            // be in SharedUtil when the service starts.
            LoadingService.startDownloadApk(this);
            showDownloadDialog(resp);
        }
    }

    private void showDownloadDialog(VersionResp resp) {
        // A finishing activity cannot show a dialog window, so the download runs without one.
        if (isFinishing()) {
            return;
        }
        // Built once and reused. It cannot be closed by back or by a tap outside, so it stays open
        // until code 10011 or onDestroy.
        if (mDownloadDialog == null) {
            mDownloadDialog = new ProgressDialog(this);
            mDownloadDialog.setCancelable(false);
            mDownloadDialog.setCanceledOnTouchOutside(false);
        }
        // For example, version name 1.2.0 gives the title 发现新版本 v1.2.0, and an empty name leaves
        // just 发现新版本.
        mDownloadDialog.setTitle("发现新版本" + (TextUtils.isEmpty(resp.getVersion_name()) ? "" : " v" + resp.getVersion_name()));
        // Reset to 0% whenever the dialog opens for a new download.
        mDownloadDialog.setMessage("正在下载 0%");
        if (!mDownloadDialog.isShowing()) {
            mDownloadDialog.show();
        }
    }

    /**
     * Progress of LoadingService. Only an open dialog is updated: LoadingService posts 10011 before
     * its last progress event, which must not open the dialog again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingProgress(LoadingProgress progress) {
        if (mDownloadDialog == null || !mDownloadDialog.isShowing() || progress == null) {
            return;
        }
        // A negative progress shows a failure message, and 0 or more shows a percentage; for
        // example, 45 gives 正在下载 45%.
        if (progress.getProgress() < 0) {
            mDownloadDialog.setMessage("下载失败");
        } else {
            mDownloadDialog.setMessage("正在下载 " + progress.getProgress() + "%");
        }
    }

    /**
     * 10011: the download ended (success or failure), so the progress dialog closes. 10013 is left
     * to BaseActivity.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Integer code) {
        // BaseActivity's handling runs first for every code.
        super.onBaseEvent(code);
        // code is an Integer, so it is null-checked before the unboxing comparison.
        if (code != null && code == 10011) {
            if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                mDownloadDialog.dismiss();
            }
        }
    }

    /**
     * Switches to the 荣誉墙 tab.
     */
    @Override
    public void onGotoRyqClick() {
        // Index 1 is 荣誉墙, following the order of the adds in initView.
        mViewPager.setCurrentItem(1);
        commentLayout.setCurrentTab(1);
    }

    @Override
    protected void onDestroy() {
        // Releases the one-shot client, which may still be running if no fix arrived.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // Closing the dialog here keeps its window from outliving the activity when it closes
        // mid-download.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
        super.onDestroy();
    }

    //上一次按返回键的时间，用来判断是否退出
    private long exitTime = 0;
    //捕捉返回事件按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of the back key is handled. Returning true consumes it, so the default
        // back handling does not finish on the first press.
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

    /**
     * Serves the prebuilt fragments by index; its count always follows mFragments.
     */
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
            // Indexes mTitles, which shares its order with mFragments.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


}
