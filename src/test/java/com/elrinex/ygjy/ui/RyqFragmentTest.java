/*
 * Opens the second title of the main screen's comment_layout tab bar and checks the wall list: 10
 * rows, a refresh that keeps one divider and still 10 rows, 12 rows after load-more, and row 11
 * opening H5WebViewActivity with type 3 and a webPage(22, title) link.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The honour wall tab, paged; an entry opens its page. */
@RunWith(RobolectricTestRunner.class)
public class RyqFragmentTest extends BackendTest {

    @Test
    public void pagesTheWallAndOpensAnEntrysLink() {
        MainActivity main = mainScreen(loggedInUser(1, 2, 2, 2));
        tab(((CommonTabLayout) main.findViewById(R.id.comment_layout)).getTitleView(1));
        RecyclerView wall = main.findViewById(R.id.rv_ryq_fg);
        rows(wall, 10);
        // Refreshes before row 0 is read, so the check covers the reloaded rows.
        refreshKeepsOneDivider(main.findViewById(R.id.refreshLayout_ryq), wall);
        rows(wall, 10);
        assertEquals(Collections.singletonList("蓝天救援队获评优秀志愿团队"), rowTexts(wall, 0));
        loadMore(main.findViewById(R.id.refreshLayout_ryq));
        rows(wall, 12);
        assertEquals(Collections.singletonList("校园安全宣讲"), rowTexts(wall, 11));
        click(rowView(wall, 11));
        Intent page = opens(H5WebViewActivity.class);
        assertEquals(3, page.getIntExtra("type", -1));
        assertEquals(webPage(22, "校园安全宣讲"), page.getStringExtra("url"));
    }
}
