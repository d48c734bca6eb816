package com.elrinex.ygjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.AlipayForTests;
import com.elrinex.ygjy.backend.Api;
import com.elrinex.ygjy.backend.BackendServer;
import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.ui.LoginActivity;
import com.elrinex.ygjy.ui.MainActivity;
import com.elrinex.ygjy.ui.StartActivity;
import com.elrinex.ygjy.utils.SharedUtil;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.xutils.x;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Base of the tests that run the app against the backend stand-in, which starts once per JVM on the
 * port of the app's base_url setting. Replies come from io threads onto the main looper, so a test
 * waits by idling that looper until its condition holds. Screens are opened the way the app opens
 * them: the intent a screen starts is built into the next activity.
 */
public abstract class BackendTest {
    /** The password of the accounts the tests make. */
    protected static final String PASSWORD = "abc123";
    private static final AtomicInteger MOBILES = new AtomicInteger((int) (System.nanoTime() % 10000));
    protected BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start();
    }

    /** Screens of one test stay registered on the default EventBus; the next test gets a new one. */
    @After
    public void dropEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        MyApplication.setUserInfoResp(null);
        MyApplication.setLoginUserInfo(null);
        MyApplication.setPart(0);
    }

    /** The payment stand-in answers unpaid unless a test asks otherwise. */
    @After
    public void answerUnpaid() {
        AlipayForTests.answerPaid(false);
    }

    /** The backend's next call of this api fails with "服务繁忙"; the calls after it are answered again. */
    protected void failNext(String api) {
        Map<String, Api.Handler> handlers = ReflectionHelpers.getField(backend, "handlers");
        Api.Handler real = handlers.get(api);
        AtomicBoolean failed = new AtomicBoolean();
        backend.handle(api, params -> {
            if (failed.compareAndSet(false, true)) {
                throw new Api.Fail("服务繁忙");
            }
            return real.handle(params);
        });
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets timed work (splash, refresh animations) run. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A mobile number no other test in this JVM uses. */
    protected static String newMobile() {
        return String.format("139%08d", MOBILES.incrementAndGet());
    }

    protected static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Saved login, as a former session leaves it; the consent popup was answered then. */
    protected static void savedLogin(String mobile, String password) {
        SharedUtil.putBoolean(app(), "first_into_app", false);
        SharedUtil.putString(app(), "login_name", mobile);
        SharedUtil.putString(app(), "login_pwd", password);
    }

    /**
     * A new account with this role (part: 0 none, 1 rescue side, 2 user side) and these review
     * states (see User), logged in.
     */
    protected User loggedInUser(int part, int partStatus, int authStatus, int carAuthStatus) {
        User user = backend.store().addUser(newMobile(), PASSWORD);
        user.part = part;
        user.part_status = partStatus;
        user.auth_status = authStatus;
        user.car_auth_status = carAuthStatus;
        logIn(user);
        return user;
    }

    /** Logged in as a login leaves it: saved login and token; the calls then go out as this user. */
    protected void logIn(User user) {
        savedLogin(user.mobile, user.password);
        SharedUtil.putString(app(), "user_token", backend.store().newToken(user));
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(new Intent(app(), cls));
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app and lets the 2 s splash pass; the caller opens the screen it then starts. */
    protected static StartActivity splash() {
        StartActivity start = launch(StartActivity.class);
        settle();
        return start;
    }

    /** xUtils keeps the first application it is given, but each test has its own. */
    protected static void forgetXutilsApp() {
        ReflectionHelpers.setStaticField(x.Ext.class, "app", null);
    }

    /**
     * Starts the app logged in as the user (a saved login, through the splash); returns the main
     * screen once its Mine tab shows the user (a late reply to a former screen may have set the
     * user info already) and the position is known.
     */
    protected static MainActivity mainScreen(User user) {
        MyApplication.setUserInfoResp(null);
        savedLogin(user.mobile, user.password);
        splash();
        MainActivity main = next(MainActivity.class);
        await(() -> MyApplication.getUserInfoResp() != null && MyApplication.getLatitude() != 0
                && user.username.equals(text(main, R.id.tv_mine_fg_name)));
        return main;
    }

    /** Fills in the login screen and taps login; agreed ticks the user agreement. */
    protected static void submitLogin(LoginActivity login, String mobile, String password, boolean agreed) {
        type(login, R.id.edit_login_phone, mobile);
        type(login, R.id.edit_login_pwd, password);
        ((CheckBox) login.findViewById(R.id.cb_yhxy)).setChecked(agreed);
        click(login, R.id.tv_goToLogin);
    }

    /** Logs in on a new login screen, which then opens the next screen or toasts the failure. */
    protected static LoginActivity logInWith(String mobile, String password) {
        LoginActivity login = launch(LoginActivity.class);
        submitLogin(login, mobile, password, true);
        return login;
    }

    /** The intent the app started last, or null. */
    protected static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits until the app starts a screen, checks its class and returns its intent, unopened. */
    protected static Intent opens(Class<? extends Activity> cls) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = started()) != null);
        assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    /** Waits until the app starts a screen and opens it; fails if it is not of the given class. */
    protected static <T extends Activity> T next(Class<T> expected) {
        return launch(opens(expected));
    }

    /** Taps a view and lets the tap's work on the main looper run. */
    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of a TextView. */
    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text, then forgets the toasts shown so far. */
    protected static void expectToast(String text) {
        await(() -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    /** Taps a tab of a CommonTabLayout or SlidingTabLayout, given the tab's title view. */
    protected static void tab(TextView title) {
        View tab = title;
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        click(tab);
    }

    /** Selects the page of a pager of fragments and answers its view. */
    protected static View page(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Pulls down to refresh; the caller awaits the reply. */
    protected static void pull(SmartRefreshLayout layout) {
        settle();
        assertTrue(layout.autoRefresh());
        settle();
    }

    /** Pulls up to load the next page; the caller awaits the reply. */
    protected static void loadMore(SmartRefreshLayout layout) {
        settle();
        assertTrue(layout.autoLoadMore());
        settle();
    }

    /** Pulls to refresh until the list has a new adapter; the list keeps its one divider. */
    protected static void refreshKeepsOneDivider(SmartRefreshLayout layout, RecyclerView list) {
        RecyclerView.Adapter<?> before = list.getAdapter();
        pull(layout);
        await(() -> list.getAdapter() != before);
        assertEquals(1, list.getItemDecorationCount());
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits until the list shows this many rows. */
    protected static void rows(RecyclerView list, int count) {
        await(() -> list.isShown() && count(list) == count);
    }

    /** Row i of a list, scrolled into view once the list has it. */
    protected static View rowView(RecyclerView list, int i) {
        await(() -> count(list) > i);
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        await(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The texts shown in row i of a list. */
    protected static List<String> rowTexts(RecyclerView list, int i) {
        return texts(rowView(list, i));
    }

    /** The texts of the shown text views in a view and its children, trimmed, empty ones included. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts a screen shows, in its own window and in its dialogs and popups; none empty. */
    public static List<String> shownTexts(Activity screen) {
        List<String> texts = new ArrayList<>();
        for (View window : windows(screen)) {
            for (String text : texts(window)) {
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return texts;
    }

    /** The screen's own window, then its shown dialogs and popups, oldest first. */
    private static List<View> windows(Activity screen) {
        List<View> windows = new ArrayList<>();
        windows.add(screen.getWindow().getDecorView());
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context context = root.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == screen && root != windows.get(0) && root.isShown()) {
                windows.add(root);
            }
        }
        return windows;
    }

    /**
     * Waits for a shown view with this id in the newest window that has one (popup, dialog,
     * screen): popup windows keep their content off findViewById.
     */
    protected static View shownView(int id) {
        View[] found = new View[1];
        await(() -> {
            List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = firstShown(roots.get(i), view -> view.getId() == id);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static View firstShown(View view, Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstShown(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text (in a popup of the screen first, newest first), or the row or button that holds it. */
    protected static void tap(Activity screen, String text) {
        await(() -> shownTexts(screen).contains(text));
        List<View> windows = windows(screen);
        Collections.reverse(windows);
        for (View window : windows) {
            View view = firstShown(window, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()));
            while (view != null && !view.hasOnClickListeners()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                click(view);
                return;
            }
        }
        throw new AssertionError("nothing to tap holds " + text);
    }

    /** Confirms the TipsPopup that asks this question. */
    protected static void confirmTipsPopup(String question) {
        assertEquals(question, text(shownView(R.id.tv_tips_title)));
        click(shownView(R.id.tv_tips_wait));
    }

    /** The body an address answers. */
    protected static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** The address of the page api/Web/info?id=N on the app's base URL, checked to serve its title. */
    protected static String webPage(int id, String title) {
        String url = app().getString(R.string.base_url) + "api/Web/info?id=" + id;
        try {
            assertTrue(url, new String(fetch(url), StandardCharsets.UTF_8).contains(title));
        } catch (IOException e) {
            throw new AssertionError(url, e);
        }
        return url;
    }

    /**
     * Taps a view that opens the picture picker, and picks a new image file as the picker reports
     * it, named as WeChat saves pictures, with a space.
     */
    protected static File pickImage(View opensPicker) throws IOException {
        // The picker ignores an open within 800 ms of the last; its clock starts anew with each test.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        click(opensPicker);
        opens(PictureSelectorWeChatStyleActivity.class);
        File file = Files.createTempDirectory("pick").resolve("微信图片 20240601101010.png").toFile();
        file.getParentFile().deleteOnExit();
        file.deleteOnExit();
        try (InputStream png = BackendTest.class.getResourceAsStream("/images/img_teal.png")) {
            Files.copy(png, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The picker keeps the listener given to forResult and hands it the picked (compressed) files.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        media.setFileName(file.getName());
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        return file;
    }

    protected static File pickImage(Activity screen, int id) throws IOException {
        return pickImage(screen.findViewById(id));
    }
}
