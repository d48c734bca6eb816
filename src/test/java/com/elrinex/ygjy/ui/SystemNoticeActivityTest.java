/*
 * Checks the system notices for a logged-in user opened from the main screen. The list must hold
 * ten rows, with the February 2024 notice first and the July 2023 one last. Tapping the first row
 * must open the HTML page with type 4. The page's WebView must be given that notice's body.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The system notices; a notice opens its HTML. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeActivityTest extends BackendTest {

    @Test
    public void listsTheNoticesAndShowsOnesHtml() {
        click(mainScreen(loggedInUser(2, 0, 2, 0)), R.id.ll_home_gs);
        SystemNoticeActivity notices = next(SystemNoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_notice_fg);
        rows(list, 10);
        // Each row shows the title and then the date and time.
        assertEquals(Arrays.asList("春节期间救援安排", "2024-02-01 09:00"), rowTexts(list, 0));
        assertEquals(Arrays.asList("暴雨天气预警", "2023-07-30 09:00"), rowTexts(list, 9));
        click(rowView(list, 0));
        Intent intent = opens(H5WebViewActivity.class);
        assertEquals(4, intent.getIntExtra("type", -1));
        // The page is started from the intent checked above, so the type extra reaches
        // H5WebViewActivity as sent.
        H5WebViewActivity page = launch(intent);
        WebView web = page.findViewById(R.id.JsBridgeWebView);
        // The notice is loaded as HTML data, not from an address, so the body is found in the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("春节期间救援服务正常开放。"));
    }
}
