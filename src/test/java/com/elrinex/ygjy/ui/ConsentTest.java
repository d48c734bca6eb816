/*
 * Checks the consent popup the login screen shows on first run. Agreeing closes it, stores that
 * the first run is over and leaves xUtils holding this test's application. Refusing finishes the
 * screen and kills the process with nothing stored. Each link in the popup's text, like the login
 * screen's own agreement link, opens the web page screen with its type and url.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.xutils.x;

/** The first-run consent to the user agreement and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest extends BackendTest {

    @Test
    public void agreeingStoresTheAnswerAndStartsTheServices() {
        // This test's application must be the one xUtils keeps.
        forgetXutilsApp();
        LoginActivity login = launch(LoginActivity.class);
        assertTrue(login.mYhxyPopup.isShowing());
        click(login.mYhxyPopup.findViewById(R.id.tv_finish_yhxy_popup));
        assertFalse(login.mYhxyPopup.isShowing());
        assertFalse(SharedUtil.getBoolean(app(), "first_into_app", true));
        assertSame(app(), x.app());
    }

    @Test
    public void refusingLeavesTheApp() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.mYhxyPopup.findViewById(R.id.tv_out_yhxy_popup));
        assertTrue(login.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(SharedUtil.getBoolean(app(), "first_into_app", true));
    }

    @Test
    public void documentLinksOpenTheirPages() {
        LoginActivity login = launch(LoginActivity.class);
        TextView text = login.mYhxyPopup.findViewById(R.id.tv_yhxy_popup);
        Spanned spanned = (Spanned) text.getText();
        // The spans are told apart by the text they start at: the one starting at the user
        // agreement title must open type 0, and any other must open the privacy page with type 1.
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            int start = spanned.getSpanStart(link);
            link.onClick(text);
            if (spanned.toString().startsWith("《用户协议》", start)) {
                assertPage(started(), 0, webPage(1, "用户协议"));
            } else {
                assertPage(started(), 1, webPage(3, "隐私政策"));
            }
        }
        click(login, R.id.tv_yhxy);
        assertPage(started(), 0, webPage(1, "用户协议"));
    }

    /**
     * Checks that the intent targets H5WebViewActivity and carries the given type and url; the -1
     * default makes a missing type fail.
     */
    private static void assertPage(Intent intent, int type, String url) {
        assertEquals(H5WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
        assertEquals(url, intent.getStringExtra("url"));
    }
}
