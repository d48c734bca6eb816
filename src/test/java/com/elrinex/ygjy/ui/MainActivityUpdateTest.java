/*
 * Checks the update flow at start. With the backend offering a newer version code and an uploaded
 * package, the main screen shows a download dialog at 0%, stores the url and starts
 * LoadingService. Running that service downloads the file, posts progress events ending at 100,
 * closes the dialog and starts the installer. Progress arrives over EventBus, and after the test
 * the backend goes back to offering no update.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.down.LoadingService;
import com.elrinex.ygjy.model.LoadingProgress;
import com.elrinex.ygjy.utils.SharedUtil;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** At start the main screen finds a newer version, downloads it and installs it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdateTest extends BackendTest {
    /**
     * Progress values in arrival order, filled by onProgress once the test registers with
     * EventBus.
     */
    private final List<Integer> progress = new ArrayList<>();

    @Subscribe
    public void onProgress(LoadingProgress p) {
        progress.add(p.getProgress());
    }

    @After
    public void offerNoUpdateAgain() {
        // Puts the offered version back to 1 with no url, so later tests are not shown an update.
        setVersion(1, "1.0.0", "");
        forgetXutilsApp();
    }

    private void setVersion(int code, String name, String url) {
        JsonObject version = backend.store().version();
        // Written while holding the store's monitor, so any reader that also locks the store sees
        // all three values change together.
        synchronized (backend.store()) {
            version.addProperty("version_code", code);
            version.addProperty("version_name", name);
            version.addProperty("url", url);
        }
    }

    @Test
    public void downloadsTheNewerVersionAndInstallsIt() throws IOException {
        // A 300000-byte file with a repeating byte pattern, so the byte-for-byte comparison below
        // would catch a truncated or shifted download.
        byte[] apk = new byte[300000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        String url = backend.putUpload("ygjy-1.0.1.apk", apk);
        setVersion(2, "1.0.1", url);
        loggedInUser(2, 0, 0, 0);
        forgetXutilsApp();
        app().init();
        EventBus.getDefault().register(this);

        MainActivity main = launch(MainActivity.class);
        await(() -> main.mDownloadDialog != null && main.mDownloadDialog.isShowing());
        assertEquals("正在下载 0%", shadowOf(main.mDownloadDialog).getMessage().toString());
        assertEquals(url, SharedUtil.getString(app(), "url"));
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(LoadingService.class.getName(), service.getComponent().getClassName());

        // Robolectric only records started services, so the service is created and run by hand
        // with the captured intent.
        Robolectric.buildService(LoadingService.class, service).create().startCommand(0, 1);
        await(() -> !main.mDownloadDialog.isShowing());
        assertEquals("下载成功！", toast());
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        assertArrayEquals(apk, Files.readAllBytes(Paths.get(MyApplication.getAPP_Url())));
        // The installer views the package type through the file provider authority, not a raw file
        // path.
        Intent install = started();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.elrinex.ygjy.demo.fileprovider", install.getData().getAuthority());
    }
}
