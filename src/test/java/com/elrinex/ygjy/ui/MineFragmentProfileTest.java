/*
 * Checks what the Mine tab shows for a logged-in user, and that its customer service popup dials
 * the service number.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab's profile and the customer service popup. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentProfileTest extends BackendTest {

    @Test
    public void showsTheProfileOfTheLoggedInUser() {
        User user = loggedInUser(1, 0, 1, 0);
        // Points the avatar at an image the test backend serves, so the wait below ends only once
        // that image is in the view.
        user.avatar = backend.imageUrl("img_purple.png");
        MainActivity main = mainScreen(user);
        String mobile = user.mobile;
        // The phone is masked as its first three digits, four asterisks, then everything from the
        // eighth digit; for eleven digits that keeps the last four.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(main, R.id.tv_mine_fg_phone));
        assertEquals("切换为用户端", text(main, R.id.tv_mine_fg_switch));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_mine_fg_qianbao).getVisibility());
        assertEquals("认证中", text(main, R.id.tv_mine_fg_renzheng_status));
        assertEquals("未认证", text(main, R.id.tv_mine_fg_car_renzheng_status));
        ImageView avatar = main.findViewById(R.id.civ_mine_fg_head);
        await(() -> avatar.getDrawable() != null);
    }

    @Test
    public void customerServiceShowsTheServicePhoneAndDialsIt() {
        User user = loggedInUser(2, 0, 0, 0);
        MainActivity main = mainScreen(user);
        click(main, R.id.rl_mine_fg_pingtai);
        assertEquals("4008001234", text(shownView(R.id.tv_lxkf_phone)));
        click(shownView(R.id.tv_lxkf_call));
        // ACTION_DIAL with a tel: uri opens the dialer with the number filled in without placing
        // the call.
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }
}
