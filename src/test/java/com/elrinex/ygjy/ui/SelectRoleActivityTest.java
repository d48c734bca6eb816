package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Choose a role the first time. */
@RunWith(RobolectricTestRunner.class)
public class SelectRoleActivityTest extends BackendTest {

    private SelectRoleActivity loginWithoutRole(String mobile) {
        backend.store().addUser(mobile, "abc123");
        savedLogin(mobile, "abc123");
        splash();
        return next(SelectRoleActivity.class);
    }

    @Test
    public void choosingTheRescueSideOpensTheMainScreenNowAndAtTheNextStartAndSwitchesToTheUserSide() {
        String mobile = newMobile();
        SelectRoleActivity screen = loginWithoutRole(mobile);
        click(screen, R.id.rl_role_jyd);
        click(screen, R.id.tv_role_commit);
        ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, opens(MainActivity.class)).setup();
        assertEquals(1, backend.store().userByMobile(mobile).part);
        assertEquals(1, MyApplication.getPart());
        // The first role needs no review: the rescue side switches to the user side at once.
        TextView switchRole = main.get().findViewById(R.id.tv_mine_fg_switch);
        await(() -> "切换为用户端".equals(switchRole.getText().toString()));
        click(switchRole);
        await(() -> "切换为救援端".equals(switchRole.getText().toString()));
        assertEquals(2, backend.store().userByMobile(mobile).part);

        // The next start logs in anew, which ends this session: the app closes first, so no call
        // of the old session is left to be refused (401) and send a later screen to the login.
        main.pause().stop().destroy();
        splash();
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
