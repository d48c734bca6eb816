/*
 * Drives the change-mobile flow end to end. From the user info screen it opens the change screen
 * and requests an SMS code for a fresh number, then reads that code back from the test backend's
 * store and submits it with the password. It then checks that the stored login name, the info
 * screen and a new login all use the new number.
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

/** Change the bound mobile with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileActivityTest extends BackendTest {

    @Test
    public void theNewNumberIsShownAndLogsIn() {
        User user = loggedInUser(2, 0, 0, 0);
        UserInfoActivity info = launch(UserInfoActivity.class);
        await(() -> user.mobile.equals(text(info, R.id.tv_user_info_phone)));
        click(info, R.id.tv_user_info_phone);
        ChangeMobileActivity screen = next(ChangeMobileActivity.class);
        String mobile = newMobile();
        type(screen, R.id.edit_change_phone, mobile);
        click(screen, R.id.tv_phone_code);
        await(() -> "发送成功".equals(toast()));
        // The code is read from the backend store under the "changemobile" purpose, so it exists
        // only after the request above; waiting for the send-success toast is what orders the two.
        type(screen, R.id.edit_change_smsCode, backend.store().smsCode(mobile, "changemobile"));
        type(screen, R.id.edit_change_pwd, PASSWORD);
        click(screen, R.id.tv_change);
        await(screen::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(mobile, SharedUtil.getString(app(), "login_name"));
        await(() -> mobile.equals(text(info, R.id.tv_user_info_phone)));

        logInWith(mobile, PASSWORD);
        next(MainActivity.class);
    }
}
