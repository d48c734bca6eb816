/*
 * Checks the login screen with the first-run consent already answered. A good login reaches the
 * main screen and stores the name, the password, a 32-character token and the agreement flag. Bad
 * input is refused in the order phone, phone format, password, agreement, and finally a wrong
 * password from the server.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends BackendTest {

    /**
     * Marks the first run as done before launching, so the consent popup does not cover the form.
     */
    private LoginActivity open() {
        SharedUtil.putBoolean(app(), "first_into_app", false);
        return launch(LoginActivity.class);
    }

    @Test
    public void logsInAndKeepsTheSession() {
        LoginActivity login = open();
        submitLogin(login, "13800000002", "123456", true);
        next(MainActivity.class);
        assertEquals("13800000002", SharedUtil.getString(app(), "login_name"));
        assertEquals("123456", SharedUtil.getString(app(), "login_pwd"));
        assertEquals(32, SharedUtil.getString(app(), "user_token").length());
        assertEquals(true, SharedUtil.getBoolean(app(), "remember_yyxy", false));
    }

    @Test
    public void checksItsInputInOrder() {
        LoginActivity login = open();
        submitLogin(login, "", "", false);
        assertEquals("手机号不能为空", toast());
        submitLogin(login, "1380000000", "", false);
        assertEquals("请输入正确的手机号", toast());
        submitLogin(login, "13800000002", "", false);
        assertEquals("密码不能为空", toast());
        submitLogin(login, "13800000002", "123456", false);
        assertEquals("请先同意用户协议", toast());
        submitLogin(login, "13800000002", "654321", true);
        await(() -> "账号或密码错误".equals(toast()));
        // A refused login must start no screen.
        assertEquals(null, started());
    }
}
