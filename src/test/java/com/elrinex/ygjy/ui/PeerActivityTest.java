/*
 * Reads the community through the UI. The post list shows ten rows both before and after a
 * pull-to-refresh, and the test finds one known post to check its author, text, comment count and
 * two comment previews. The post's detail lists its comments under the count. Sending an empty
 * comment is refused, and a new comment goes first in the list and raises the count from 11 to 12.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The community: posts, a post with its comments, and a new comment. */
@RunWith(RobolectricTestRunner.class)
public class PeerActivityTest extends BackendTest {

    @Test
    public void readsAPostAndComments() {
        User user = loggedInUser(2, 0, 2, 0);
        click(mainScreen(user), R.id.ll_home_tx);
        PeerActivity peer = next(PeerActivity.class);
        RecyclerView posts = peer.findViewById(R.id.rv_tongxing_fg);
        rows(posts, 10);
        refreshKeepsOneDivider(peer.findViewById(R.id.refreshLayout_tongxing), posts);
        rows(posts, 10);
        int at = 0;
        // The known post's position is not fixed, so rows are scanned until its title appears.
        while (!rowTexts(posts, at).contains("高速爆胎救援心得")) {
            at++;
        }
        List<String> post = rowTexts(posts, at);
        assertTrue(post.containsAll(Arrays.asList("李师傅", "先打双闪再放三角牌。", "共11条评论", "孙七:", "支持", "赵六:", "好经验")));
        click(rowView(posts, at));

        PeerInfoActivity info = next(PeerInfoActivity.class);
        RecyclerView comments = info.findViewById(R.id.rv_peerInfo_fg);
        TextView number = info.findViewById(R.id.tv_feed_item_commentNum);
        rows(comments, 10);
        assertEquals("共11条评论", text(number));
        // In a comment row, text 0 is the author and text 2 is the comment itself.
        assertEquals("支持", rowTexts(comments, 0).get(2));

        click(info, R.id.edit_community_info);
        click(shownView(R.id.confrim_btn));
        assertEquals("内容不能为空", toast());
        ((TextView) shownView(R.id.et_input_message)).setText("路过学习");
        click(shownView(R.id.confrim_btn));
        await(() -> "共12条评论".equals(text(number)) && "路过学习".equals(rowTexts(comments, 0).get(2)));
        assertEquals(user.username, rowTexts(comments, 0).get(0));
    }
}
