/*
 * Checks the role switch on the Mine tab. An approved member switches between the rescue side and
 * the user side, and the home title, rescue tile and banners change with each switch. A user on
 * the user side is offered to apply, then shown a pending-review tip. The banner helper is also
 * used by the home tab's test.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.model.resp.IndexDataResp;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The Mine tab's role switch, by the state of the rescue-team application. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends BackendTest {

    /**
     * Reads the link of each real banner item, skipping the loop copies; the set stays empty while
     * the banner has no adapter.
     */
    static Set<String> bannerLinks(MainActivity main) {
        Banner banner = main.findViewById(R.id.home_fg_banner);
        Set<String> links = new HashSet<>();
        for (int i = 0; banner.getAdapter() != null && i < banner.getRealCount(); i++) {
            links.add(((IndexDataResp.Banner) banner.getAdapter().getRealData(i)).getLink());
        }
        return links;
    }

    /**
     * Waits until the title, tile text and banner links all match one side. Links are compared as
     * a set, so order does not matter; the user side's extra link is the empty string.
     */
    private static void awaitSide(MainActivity main, String home, String tile, String banner) {
        Set<String> banners = new HashSet<>(Arrays.asList(webPage(5, "冬季行车安全提示"), banner));
        TextView title = main.findViewById(R.id.tv_home_title);
        TextView tileText = main.findViewById(R.id.tv_home_cljy_text);
        await(() -> home.equals(title.getText().toString()) && tile.equals(tileText.getText().toString())
                && bannerLinks(main).equals(banners));
    }

    @Test
    public void anApprovedMemberSwitchesSidesAndTheScreensRebuild() {
        User user = loggedInUser(1, 2, 2, 2);
        MainActivity main = mainScreen(user);
        TextView switchRole = main.findViewById(R.id.tv_mine_fg_switch);
        awaitSide(main, "救援端", "车辆接单", webPage(6, "救援队接单须知"));
        assertEquals("切换为用户端", switchRole.getText().toString());

        click(switchRole);
        await(() -> "切换为救援端".equals(switchRole.getText().toString()));
        // The new role is saved both on the backend user and in MyApplication, and the wallet row
        // is hidden on the user side.
        assertEquals(2, user.part);
        assertEquals(2, MyApplication.getPart());
        assertEquals(View.GONE, main.findViewById(R.id.rl_mine_fg_qianbao).getVisibility());
        awaitSide(main, "用户端", "车辆救援", "");

        click(switchRole);
        await(() -> "切换为用户端".equals(switchRole.getText().toString()));
        assertEquals(1, user.part);
        awaitSide(main, "救援端", "车辆接单", webPage(6, "救援队接单须知"));
    }

    @Test
    public void aUserAppliesToJoinTheRescueTeamAndThenWaitsForTheReview() {
        User user = loggedInUser(2, 0, 2, 0);
        MainActivity main = mainScreen(user);
        click(main, R.id.tv_mine_fg_switch);
        assertTrue(shownTexts(main).contains("申请成为救援队？"));
        click(shownView(R.id.tv_tips_wait));
        await(() -> "申请成功，请耐心等待~".equals(toast()));
        // Applying sets part_status to 1; a second tap then shows the pending-review tip and
        // leaves part and part_status as they were.
        assertEquals(1, user.part_status);

        click(main, R.id.tv_mine_fg_switch);
        assertTrue(shownTexts(main).contains("审核中，请耐心等待~"));
        click(shownView(R.id.tv_tips_wait));
        assertEquals(2, user.part);
        assertEquals(1, user.part_status);
    }
}
