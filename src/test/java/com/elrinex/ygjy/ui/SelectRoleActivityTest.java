package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Job 6: choose a role the first time. */
@RunWith(RobolectricTestRunner.class)
public class SelectRoleActivityTest extends BackendTest {

    private SelectRoleActivity loginWithoutRole(String mobile) {
        backend.store().addUser(mobile, "abc123");
        savedLogin(mobile, "abc123");
        launch(StartActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(SelectRoleActivity.class);
    }

    @Test
    public void choosingTheRescueSideOpensTheMainScreenNowAndAtTheNextStart() {
        String mobile = newMobile();
        SelectRoleActivity screen = loginWithoutRole(mobile);
        click(screen, R.id.rl_role_jyd);
        click(screen, R.id.tv_role_commit);
        next(MainActivity.class);
        assertEquals(1, backend.store().userByMobile(mobile).part);
        assertEquals(1, MyApplication.getPart());

        launch(StartActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(MainActivity.class);
    }

    @Test
    public void fromTheMineTabItOnlyCloses() {
        String mobile = newMobile();
        loginWithoutRole(mobile);
        SelectRoleActivity screen = launch(new Intent(app(), SelectRoleActivity.class).putExtra("formTo", 1));
        click(screen, R.id.tv_role_commit);
        await(screen::isFinishing);
        assertEquals(2, backend.store().userByMobile(mobile).part);
        assertEquals(null, started());
    }
}
