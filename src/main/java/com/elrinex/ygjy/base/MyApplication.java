package com.elrinex.ygjy.base;

import android.app.Activity;
import android.app.Application;
import android.os.Process;
import android.view.View;

import com.elrinex.ygjy.model.resp.LoginUserResp;
import com.elrinex.ygjy.model.resp.UserInfoResp;
import com.elrinex.ygjy.utils.SharedUtil;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.xutils.x;

/**
 * The application: the activity stack, the session cache (login and user info, role, push
 * record id, last location) and the start of the SDKs that need the user's consent.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    // SmartRefreshLayout pulls to refresh and loads more only with a header and a footer: plain
    // ones for every list (the Classics header/footer modules are not built).
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new View(context)));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new View(context)));
    }

    private static LoginUserResp loginUserInfo;
    private static UserInfoResp userInfoResp;
    /** 0 = no role yet, 1 = rescue side, 2 = user side. */
    private static int part;
    /** The push record id. */
    private static String record_id;

    private static double latitude;
    private static double longitude;
    private static String poiName;
    private static String cityName;

    private final List<Activity> activityList = new ArrayList<>();
    private boolean sdkInitialized;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        // The agreement popup stores first_into_app=false when the user accepts, so a later start
        // brings the SDKs up without asking again.
        if (!SharedUtil.getBoolean(this, "first_into_app", true)) {
            init();
        }
    }

    /**
     * Starts the SDKs that may run only after the user accepted the agreement.
     */
    public void init() {
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        x.Ext.init(this);
        JPushInterface.init(this);
    }

    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every activity on the stack.
     */
    public void removeAllActivity() {
        List<Activity> activities = new ArrayList<>(activityList);
        activityList.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void exitApp() {
        removeAllActivity();
        Process.killProcess(Process.myPid());
    }

    /**
     * Where the update APK is downloaded to (LoadingService) and installed from.
     */
    public static String getAPP_Url() {
        File dir = getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = getInstance().getFilesDir();
        }
        return new File(dir, "ygjy.apk").getPath();
    }

    public static LoginUserResp getLoginUserInfo() {
        return loginUserInfo;
    }

    public static void setLoginUserInfo(LoginUserResp loginUserInfo) {
        MyApplication.loginUserInfo = loginUserInfo;
    }

    public static UserInfoResp getUserInfoResp() {
        return userInfoResp;
    }

    public static void setUserInfoResp(UserInfoResp userInfoResp) {
        MyApplication.userInfoResp = userInfoResp;
    }

    public static int getPart() {
        return part;
    }

    public static void setPart(int part) {
        MyApplication.part = part;
    }

    public static String getRecord_id() {
        return record_id;
    }

    public static void setRecord_id(String record_id) {
        MyApplication.record_id = record_id;
    }

    public static double getLatitude() {
        return latitude;
    }

    public static void setLatitude(double latitude) {
        MyApplication.latitude = latitude;
    }

    public static double getLongitude() {
        return longitude;
    }

    public static void setLongitude(double longitude) {
        MyApplication.longitude = longitude;
    }

    public static String getPoiName() {
        return poiName;
    }

    public static void setPoiName(String poiName) {
        MyApplication.poiName = poiName;
    }

    public static String getCityName() {
        return cityName;
    }

    public static void setCityName(String cityName) {
        MyApplication.cityName = cityName;
    }
}
