/*
 * Checks the change-password form reached from the settings screen. It walks the local checks in
 * order, then a wrong old password refused by the server, then a good change that sends the user
 * to login with the saved token and password cleared. After that, only the new password logs in.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change the password when logged in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest extends BackendTest {

    /**
     * Fills all three fields before each click, so every case overwrites whatever the previous
     * case left in the form.
     */
    private static void submit(ChangePwdActivity screen, String old, String pwd, String again) {
        type(screen, R.id.edit_change_pwd, old);
        type(screen, R.id.edit_change_new_pwd, pwd);
        type(screen, R.id.edit_change_new_pwd_again, again);
        click(screen, R.id.tv_change);
    }

    @Test
    public void onlyTheNewPasswordLogsInAfterwards() {
        User user = loggedInUser(2, 0, 0, 0);
        click(launch(SettingActivity.class), R.id.rl_setting_xgmm);
        ChangePwdActivity screen = next(ChangePwdActivity.class);
        String[][] cases = {
                {"", "", "", "请输入登录密码"},
                {PASSWORD, "", "", "请输入新密码"},
                {PASSWORD, "new456", "", "请再次输入新密码"},
                {PASSWORD, "new456", "new457", "两次输入的新密码不一致"},
        };
        // Each row is old, new, again and the expected toast. The toast is asserted at once, with
        // no await, so these checks must be answered without a server reply.
        for (String[] c : cases) {
            submit(screen, c[0], c[1], c[2]);
            assertEquals(c[3], toast());
        }
        submit(screen, "wrong1", "new456", "new456");
        await(() -> "原密码错误".equals(toast()));
        submit(screen, PASSWORD, "new456", "new456");
        next(LoginActivity.class);
        assertEquals("修改密码成功，请登录", toast());
        assertEquals("", SharedUtil.getString(app(), "user_token"));
        assertEquals("", SharedUtil.getString(app(), "login_pwd"));

        logInWith(user.mobile, PASSWORD);
        await(() -> "账号或密码错误".equals(toast()));
        logInWith(user.mobile, "new456");
        next(MainActivity.class);
    }
}
