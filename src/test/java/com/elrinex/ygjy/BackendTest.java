package com.elrinex.ygjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.elrinex.ygjy.backend.BackendServer;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.utils.SharedUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app against the backend stand-in, which starts once per JVM on the
 * port of the app's base_url setting. Replies come from io threads onto the main looper, so a test
 * waits by idling that looper until its condition holds. Screens are opened the way the app opens
 * them: the intent a screen starts is built into the next activity.
 */
public abstract class BackendTest {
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

    /** The intent the app started last, or null. */
    protected static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits until the app starts a screen and opens it; fails if it is not of the given class. */
    protected static <T extends Activity> T next(Class<T> expected) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = started()) != null);
        assertEquals(expected.getName(), intent[0].getComponent().getClassName());
        return launch(intent[0]);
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

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a screen shows, in its own window and in its dialogs and popups. */
    public static List<String> shownTexts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context context = root.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == screen) {
                collectTexts(root, texts);
            }
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
