package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Job 14: the community: posts, a post with its comments, and a new comment. */
@RunWith(RobolectricTestRunner.class)
public class PeerActivityTest extends HomeArea {

    @Test
    public void readsAPostAndComments() {
        User user = user(2, 0, 2, 0);
        click(mainScreen(user), R.id.ll_home_tx);
        PeerActivity peer = launch(opens(PeerActivity.class));
        RecyclerView posts = peer.findViewById(R.id.rv_tongxing_fg);
        rows(posts, 10);
        int at = 0;
        while (!row(posts, at).contains("高速爆胎救援心得")) {
            at++;
        }
        List<String> post = row(posts, at);
        assertTrue(post.containsAll(Arrays.asList("李师傅", "先打双闪再放三角牌。", "共11条评论", "孙七:", "支持", "赵六:", "好经验")));
        click(rowView(posts, at));

        PeerInfoActivity info = launch(opens(PeerInfoActivity.class));
        RecyclerView comments = info.findViewById(R.id.rv_peerInfo_fg);
        TextView number = info.findViewById(R.id.tv_feed_item_commentNum);
        rows(comments, 10);
        assertEquals("共11条评论", number.getText().toString());
        assertEquals("支持", row(comments, 0).get(2));

        click(info, R.id.edit_community_info);
        click(popupView(R.id.confrim_btn));
        assertEquals("内容不能为空", toast());
        ((TextView) popupView(R.id.et_input_message)).setText("路过学习");
        click(popupView(R.id.confrim_btn));
        await(() -> "共12条评论".equals(number.getText().toString()) && "路过学习".equals(row(comments, 0).get(2)));
        assertEquals(user.username, row(comments, 0).get(0));
    }
}
