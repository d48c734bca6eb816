/*
 * Saves a token, issues a newer one so the saved token is stale, opens the wallet screen, and
 * checks that the session-end toast is followed by LoginActivity started as a new, cleared task
 * with the saved token reset to an empty string.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session's end: a reply of HTTP 401 (event 10013) takes any screen back to LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends BackendTest {

    @Test
    public void aStaleTokenTakesTheUserBackToLogin() {
        User user = backend.store().userByMobile("13800000002");
        SharedUtil.putString(app(), "user_token", backend.store().newToken(user));
        // The second token makes the one saved above stale.
        backend.store().newToken(user);
        launch(MyWalletActivity.class);
        await(() -> "该账号已在其它地方登录，请重新登录。".equals(toast()));
        LoginActivity screen = next(LoginActivity.class);
        // Masking keeps only the two task flags, so other flags on the intent do not affect the
        // comparison.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                screen.getIntent().getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertEquals("", SharedUtil.getString(app(), "user_token"));
    }
}
