/*
 * Edits the profile of a logged-in user, reached from the avatar on the main screen. The test then
 * checks the result on the backend user. The first tap on the avatar is made before storage
 * permissions are granted and must start nothing. After the grant, a picked image is uploaded and
 * a new nickname is typed and saved. The screen closes with a toast. The user's nickname changes,
 * and the stored avatar holds the picked file's bytes.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Change the avatar and the nickname. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest extends BackendTest {

    @Test
    public void savesANewAvatarAndNickname() throws IOException {
        User user = loggedInUser(2, 0, 0, 0);
        click(mainScreen(user), R.id.civ_mine_fg_head);
        UserInfoActivity screen = next(UserInfoActivity.class);
        // Profile fields fill in asynchronously, so the test waits for the phone field to show the
        // user's mobile before reading the nickname.
        await(() -> user.mobile.equals(text(screen, R.id.tv_user_info_phone)));
        assertEquals(user.username, text(screen, R.id.edit_user_info_nicheng));

        click(screen, R.id.civ_user_info_head);
        // Without the storage permissions the avatar tap starts no activity.
        assertEquals(null, started());
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File picked = pickImage(screen, R.id.civ_user_info_head);
        // Saving waits until the picked image has been uploaded and the request holds a non-empty
        // avatar.
        await(() -> !"".equals(screen.mUpdataUserInfoReq.getAvatar()));
        type(screen, R.id.edit_user_info_nicheng, "新昵称");
        click(screen, R.id.tv_user_info_save);
        // Saving closes the screen; the toast and the backend user are checked only after that.
        await(screen::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("新昵称", user.username);
        // The avatar stored on the user must hold exactly the bytes of the picked file.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), fetch(user.avatar));
    }
}
