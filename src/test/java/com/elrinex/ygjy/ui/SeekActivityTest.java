/*
 * Reaches SeekActivity from the home tab's more link and checks the two pages of its ViewPager.
 * Both pages use the same ids (rv_lm_fg, refreshLayout_ml), so each list is found through page()
 * rather than through the activity. The second test fails the first load of each list, then checks
 * the busy toast and what a load-more shows.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The seek lists near the stored location, paged, and an entry's detail. */
@RunWith(RobolectricTestRunner.class)
public class SeekActivityTest extends BackendTest {

    @Test
    public void listsTheNearestFirstPagesAndOpensAnEntry() {
        click(mainScreen(loggedInUser(2, 0, 2, 0)), R.id.tv_home_fg_more);
        SeekActivity seek = next(SeekActivity.class);
        ViewPager pages = seek.findViewById(R.id.seek_vp);
        View ren = page(pages, 0);
        RecyclerView people = ren.findViewById(R.id.rv_lm_fg);
        rows(people, 10);
        assertEquals("王建国", rowTexts(people, 0).get(0));
        loadMore(ren.findViewById(R.id.refreshLayout_ml));
        // Load-more appends 2 rows to the first page's 10.
        rows(people, 12);

        SlidingTabLayout tabs = seek.findViewById(R.id.slidingTabLayout_seek);
        tab(tabs.getTitleView(1));
        RecyclerView homes = page(pages, 1).findViewById(R.id.rv_lm_fg);
        rows(homes, 10);
        assertEquals("刘燕", rowTexts(homes, 0).get(0));

        tab(tabs.getTitleView(0));
        List<String> farthest = rowTexts(people, 11);
        click(rowView(people, 11));
        SeekInfoActivity info = next(SeekInfoActivity.class);
        // The row shows the location after the 走失地点： label; the detail is expected to show it
        // without the label.
        assertTrue(shownTexts(info).containsAll(Arrays.asList(farthest.get(0), farthest.get(3).replace("走失地点：", ""))));
    }

    @Test
    public void aPageThatComesBeforeTheFirstIsShownAsTheFirst() {
        loggedInUser(2, 0, 2, 0);
        failNext("get_seek_list");
        failNext("get_seek_home_list");
        ViewPager pages = launch(SeekActivity.class).findViewById(R.id.seek_vp);
        for (int i = 0; i < 2; i++) {
            View page = page(pages, i);
            // The failed first load of each page is expected to show the 服务繁忙 toast, and a
            // load-more then fills that page's list with 2 rows.
            expectToast("服务繁忙");
            loadMore(page.findViewById(R.id.refreshLayout_ml));
            rows(page.findViewById(R.id.rv_lm_fg), 2);
        }
    }
}
