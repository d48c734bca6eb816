package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.utils.SharedUtil;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;

/** Helpers of the tests of jobs 27 to 41: a logged-in account, the Mine tab, the picker, popups. */
public abstract class AccountTestBase extends BackendTest {
    protected static final String PASSWORD = "abc123";
    protected User user;

    /** A new account of the role, logged in as a login leaves it: saved login and token. */
    protected void logIn(int part) {
        String mobile = newMobile();
        user = backend.store().addUser(mobile, PASSWORD);
        user.part = part;
        savedLogin(mobile, PASSWORD);
        SharedUtil.putString(app(), "user_token", backend.store().newToken(user));
    }

    /** Logs in on the login screen, which then opens the next screen or toasts the failure. */
    protected static LoginActivity logInWith(String mobile, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edit_login_phone, mobile);
        type(login, R.id.edit_login_pwd, password);
        ((CheckBox) login.findViewById(R.id.cb_yhxy)).setChecked(true);
        click(login, R.id.tv_goToLogin);
        return login;
    }

    /** The main screen, once its Mine tab shows the user. */
    protected MainActivity mine() {
        MainActivity main = launch(MainActivity.class);
        await(() -> user.username.equals(text(main, R.id.tv_mine_fg_name)));
        return main;
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A view of the popup window shown last (popup windows keep their content off findViewById). */
    protected static View popupView(int id) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no popup shows view " + id);
    }

    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a view that opens the picker, and picks a new image file as the picker reports it. */
    protected static File pick(Activity screen, int id) throws IOException {
        // The picker ignores an open within 800 ms of the last; its clock starts anew with each test.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        click(screen, id);
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), started().getComponent().getClassName());
        File file = File.createTempFile("pick", ".png");
        file.deleteOnExit();
        try (InputStream png = AccountTestBase.class.getResourceAsStream("/images/img_teal.png")) {
            Files.copy(png, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        media.setFileName(file.getName());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        return file;
    }
}
