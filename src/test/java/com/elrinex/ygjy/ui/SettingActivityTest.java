/*
 * Opens SettingActivity from the mine tab of a new user-side account and checks its rows: the
 * version text, three H5WebViewActivity pages, two system settings screens, log out and log off.
 * Log out and log off each ask first in a tips popup, which the test accepts through tv_tips_wait.
 * open() must run first in each test, since it sets the user field that the checks read.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.backend.Api;
import com.elrinex.ygjy.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** The settings screen, log out and log off. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends BackendTest {
    private User user;

    private SettingActivity open() {
        user = loggedInUser(2, 0, 0, 0);
        click(mainScreen(user), R.id.rl_mine_fg_setting);
        return next(SettingActivity.class);
    }

    @Test
    public void showsTheVersionAndOpensItsPages() {
        SettingActivity screen = open();
        assertEquals("v1.0.0", text(screen, R.id.tv_setting_v));
        // Each row holds the view id, the expected type extra and the first argument of webPage;
        // the privacy row, for example, expects type 1 and webPage(3, "隐私政策").
        int[][] pages = {{R.id.rl_setting_yhxy, 0, 1}, {R.id.rl_setting_yszc, 1, 3}, {R.id.rl_setting_aboutUs, 2, 2}};
        String[] titles = {"用户协议", "隐私政策", "关于我们"};
        for (int i = 0; i < pages.length; i++) {
            click(screen, pages[i][0]);
            Intent intent = started();
            assertEquals(H5WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pages[i][1], intent.getIntExtra("type", -1));
            assertEquals(webPage(pages[i][2], titles[i]), intent.getStringExtra("url"));
        }
        click(screen, R.id.rl_setting_qxgl);
        Intent intent = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.elrinex.ygjy", intent.getDataString());
        click(screen, R.id.rl_setting_xfc);
        intent = started();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        assertEquals("package:com.elrinex.ygjy", intent.getDataString());
    }

    @Test
    public void loggingOutBlanksTheSessionAndOpensLogin() {
        SettingActivity screen = open();
        // The token is read before logging out, so the store can be asked afterwards whether it
        // still accepts it.
        String token = SharedUtil.getString(app(), "user_token");
        click(screen, R.id.tv_loginOut);
        click(shownView(R.id.tv_tips_wait));
        next(LoginActivity.class);
        assertEquals("", SharedUtil.getString(app(), "user_token"));
        assertEquals("", SharedUtil.getString(app(), "login_pwd"));
        // The login name is kept, while the token and the password are blanked.
        assertEquals(user.mobile, SharedUtil.getString(app(), "login_name"));
        try {
            // loggedIn must throw Api.Unauthorized; if it returns, the server-side session
            // outlived the logout.
            backend.store().loggedIn(token);
            throw new AssertionError("the old token still works");
        } catch (Api.Unauthorized expected) {
        }
    }

    @Test
    public void loggingOffDeletesTheAccount() {
        SettingActivity screen = open();
        click(screen, R.id.rl_setting_zhzx);
        click(shownView(R.id.tv_tips_wait));
        // Logging off kills the process, so the toast and the stored values are checked only after
        // the kill is recorded.
        await(() -> ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("账号注销成功", toast());
        assertEquals("", SharedUtil.getString(app(), "login_name"));
        assertTrue(screen.isFinishing());
        assertNull(backend.store().userByMobile(user.mobile));
        // The deleted account can no longer log in.
        logInWith(user.mobile, PASSWORD);
        await(() -> "账号或密码错误".equals(toast()));
    }
}
