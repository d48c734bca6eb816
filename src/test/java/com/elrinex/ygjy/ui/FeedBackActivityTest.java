/*
 * Sends feedback from the Mine tab. An empty submit is refused, typing updates the character
 * counter, and a successful submit shows the thanks panel and turns the submit button into one
 * that closes the screen.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Send feedback. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest extends BackendTest {

    @Test
    public void sendsTheFeedbackAndThanks() {
        click(mainScreen(loggedInUser(2, 0, 0, 0)), R.id.rl_mine_fg_yijian);
        FeedBackActivity screen = next(FeedBackActivity.class);
        click(screen, R.id.tv_commit);
        assertEquals("反馈内容不能为空", toast());
        type(screen, R.id.edit_feed_back_content, "希望增加夜间救援");
        // The counter reads typed length over 200; the eight characters typed give "8/200".
        assertEquals("8/200", text(screen, R.id.tv_feed_back_num));
        click(screen, R.id.tv_commit);
        await(() -> "不用谢".equals(text(screen, R.id.tv_commit)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_tijiao_chenggong).getVisibility());
        click(screen, R.id.tv_commit);
        assertTrue(screen.isFinishing());
    }
}
