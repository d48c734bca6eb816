/*
 * Checks the paging shared by the app's lists, using the system notices, which hold twelve
 * entries. It covers ten rows to a page, a second page of two, and an end toast that turns auto
 * load-more off. It also checks that a pull starts over from page one, and that a post with no
 * comments shows the empty layout in place of the list.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The paging the app's lists share: 10 a page, the end, a refresh, an empty list. */
@RunWith(RobolectricTestRunner.class)
public class ListPagingTest extends BackendTest {

    @Test
    public void loadsPagesToTheEndAndARefreshStartsOver() {
        SystemNoticeActivity notices = launch(SystemNoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_notice_fg);
        SmartRefreshLayout layout = notices.findViewById(R.id.refreshLayout_notice);
        rows(list, 10);
        loadMore(layout);
        rows(list, 12);
        assertEquals("平台上线公告", rowTexts(list, 11).get(0));
        loadMore(layout);
        // The third page is empty, so the end toast comes and the count stays at 12; once settled,
        // load-more is off.
        await(() -> "暂无更多数据".equals(toast()));
        assertEquals(12, count(list));
        settle();
        assertFalse(layout.autoLoadMore());

        // A pull reloads page one, replacing the twelve rows with ten, and load-more works again,
        // bringing back the second page.
        pull(layout);
        rows(list, 10);
        assertEquals("春节期间救援安排", rowTexts(list, 0).get(0));
        loadMore(layout);
        rows(list, 12);
    }

    @Test
    public void anEmptyListShowsTheEmptyLayout() {
        PeerInfoActivity post = launch(new Intent(app(), PeerInfoActivity.class).putExtra("id", 10));
        // The post and its comments come in two replies.
        await(() -> post.findViewById(R.id.layout_empty).isShown() && "冬天搭电步骤".equals(text(post, R.id.tv_peer_info_title)));
        assertEquals(View.GONE, post.findViewById(R.id.rv_peerInfo_fg).getVisibility());
        assertTrue(shownTexts(post).contains("共0条评论"));
    }
}
