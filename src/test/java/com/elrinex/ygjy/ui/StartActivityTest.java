/*
 * Drives the splash screen against the test backend and checks where it routes. With no saved
 * login it goes to login. A saved login of a user with a role goes to the main screen and stores a
 * 32-character token. A user without a role goes to role choice. A rejected password goes to login
 * and leaves the token empty.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash logs in again with a saved login and routes by role. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends BackendTest {

    @Test
    public void withoutSavedLoginOpensLogin() {
        splash();
        next(LoginActivity.class);
    }

    @Test
    public void savedLoginOfAUserWithARoleOpensTheMainScreen() {
        // failedLoginOpensLogin reuses this mobile with a different password to get a rejected
        // login.
        savedLogin("13800000001", "123456");
        splash();
        next(MainActivity.class);
        assertEquals(2, com.elrinex.ygjy.base.MyApplication.getPart());
        // A successful login stores a token of exactly 32 characters under user_token.
        assertEquals(32, SharedUtil.getString(app(), "user_token").length());
    }

    @Test
    public void savedLoginWithoutARoleOpensRoleChoice() {
        String mobile = newMobile();
        // The stored user gets no role, so a saved login of it must land on role choice rather
        // than the main screen.
        backend.store().addUser(mobile, "abc123");
        savedLogin(mobile, "abc123");
        splash();
        next(SelectRoleActivity.class);
    }

    @Test
    public void failedLoginOpensLogin() {
        savedLogin("13800000001", "changed");
        splash();
        next(LoginActivity.class);
        // After the rejected login, user_token reads as the empty string.
        assertEquals("", SharedUtil.getString(app(), "user_token"));
    }
}
