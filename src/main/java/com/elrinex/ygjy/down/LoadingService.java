/*
 * Downloads an APK from the URL saved in shared preferences under "url", then opens the system
 * installer. startDownloadApk starts the service, and onHandleIntent begins an asynchronous xUtils
 * GET. The callback reports progress as LoadingProgress events on EventBus, so subscribers follow
 * the download without binding to the service. Success and failure each post the integer 10011 and
 * then a final LoadingProgress of 100 or -1, and stopSelf is called from inside the callback.
 */
package com.elrinex.ygjy.down;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.model.LoadingProgress;
import com.elrinex.ygjy.utils.LogMdf;
import com.elrinex.ygjy.utils.SharedUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LoadingService extends IntentService {
    private String url;

    public LoadingService(String name) {
        super(name);
    }

    /**
     * Android needs this no-argument constructor to create the service from its manifest entry;
     * the name becomes the worker thread's name.
     */
    public LoadingService() {
        super("MyService");
    }

    public static void startDownloadApk(Context context) {
        Intent intent = new Intent(context, LoadingService.class);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        updateApk();
    }

    private void updateApk() {
        // The URL is read again on each run, so every start downloads whatever value was last
        // saved.
        url = SharedUtil.getString(this, "url");
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(MyApplication.getAPP_Url());//app下载地址
        // Auto-rename stays off so the file lands at exactly the path installApk later opens.
        params.setAutoRename(false);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                EventBus.getDefault().post(10011);
                EventBus.getDefault().post(new LoadingProgress(100, 100));
                Toast.makeText(LoadingService.this, "下载成功！", Toast.LENGTH_SHORT).show();
                installApk();
                stopSelf();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                EventBus.getDefault().post(10011);
                EventBus.getDefault().post(new LoadingProgress(-1, 100));
                Toast.makeText(LoadingService.this, "更新下载失败，请重试或退出应用！", Toast.LENGTH_SHORT).show();
                stopSelf();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            // 下载进度回调
            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                postProgress(total, current);
            }
        });
    }

    /**
     * 下载完成安装
     */
    protected void installApk() {
        Intent install = new Intent(Intent.ACTION_VIEW);
        File applicationFile = new File(MyApplication.getAPP_Url());
        Uri apkURI = Uri.fromFile(applicationFile);
        // The flag is required because the activity is started from a service, not from an
        // activity context.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(this, "com.elrinex.ygjy.demo.fileprovider", applicationFile);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(applicationFile), "application/vnd.android.package-archive");
        }
        startActivity(install);
    }

    /**
     * 更新数据
     */
    private void postProgress(final long total, final long current) {
        // Integer percentage of bytes received; for example, current 512 of total 2048 gives 51200
        // / 2048 = 25. A total of 0 makes this long division throw ArithmeticException.
        long percent = current * 100 / total;
        LogMdf.LogE("下载进度==" + percent);
        EventBus.getDefault().post(new LoadingProgress((int) percent, (int) total));
    }
}
