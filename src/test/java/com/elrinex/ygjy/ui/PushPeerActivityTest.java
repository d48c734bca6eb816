/*
 * Publishes a community post through the UI. community opens the post list, waits for its first
 * ten rows and taps the head bar's action, which opens the publish form for the first test's user
 * and the certification screen for the second's. Publishing asks in turn for a title, a content
 * and a picture. The picked picture is uploaded, and its bytes are compared with those served
 * back. After a pull-to-refresh the new post heads the list with one picture.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/** Publish a post with a picked picture; only certified users may. */
@RunWith(RobolectricTestRunner.class)
public class PushPeerActivityTest extends BackendTest {

    private PeerActivity community(User user) {
        click(mainScreen(user), R.id.ll_home_tx);
        PeerActivity peer = next(PeerActivity.class);
        rows(peer.findViewById(R.id.rv_tongxing_fg), 10);
        click(peer, R.id.head_bar_query);
        return peer;
    }

    @Test
    public void aCertifiedUserPublishesAPostThatHeadsTheList() throws IOException {
        User user = loggedInUser(2, 0, 2, 0);
        PeerActivity peer = community(user);
        PushPeerActivity push = next(PushPeerActivity.class);
        click(push, R.id.tv_sq_fb);
        assertEquals("请输入标题", toast());
        type(push, R.id.edit_sq_fb_title, "路边搭电");
        click(push, R.id.tv_sq_fb);
        assertEquals("请输入内容", toast());
        type(push, R.id.edit_sq_fb_content, "电瓶亏电别慌");
        click(push, R.id.tv_sq_fb);
        assertEquals("请选择图片", toast());

        File picture = pickImage(rowView(push.findViewById(R.id.rv_sq_fb), 0));
        // One picked picture makes the list hold two entries, with the uploaded URL at index 1.
        await(() -> push.imageList.size() == 2);
        String url = push.imageList.get(1);
        // The URL points at the uploads path of the local test backend, and fetching it returns
        // the picked file's bytes unchanged.
        assertTrue(url.startsWith("http://127.0.0.1:" + backend.port() + "/uploads/"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(url));
        click(push, R.id.tv_sq_fb);
        await(push::isFinishing);
        assertEquals("发表成功", toast());

        RecyclerView posts = peer.findViewById(R.id.rv_tongxing_fg);
        pull(peer.findViewById(R.id.refreshLayout_tongxing));
        await(() -> rowTexts(posts, 0).contains("路边搭电"));
        assertTrue(rowTexts(posts, 0).containsAll(Arrays.asList(user.username, "电瓶亏电别慌", "说点什么吧~")));
        assertEquals(1, count(rowView(posts, 0).findViewById(R.id.rv_feed_item_pic)));
    }

    @Test
    public void othersAreSentToCertification() {
        community(loggedInUser(2, 0, 1, 0));
        // The certification intent carries auth_status 1; the default of -1 would mean the extra
        // is absent.
        assertEquals(1, opens(CertificationActivity.class).getIntExtra("auth_status", -1));
    }
}
