package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.base.MyApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the tests of issue 4 (home tabs, lists, community) share. */
public abstract class HomeArea extends BackendTest {

    /** A new account with this role and these review states (see User). */
    protected User user(int part, int partStatus, int authStatus, int carAuthStatus) {
        User user = backend.store().addUser(newMobile(), "abc123");
        user.part = part;
        user.part_status = partStatus;
        user.auth_status = authStatus;
        user.car_auth_status = carAuthStatus;
        return user;
    }

    /** Logs in through the splash; returns the main screen once the Mine tab has the user info. */
    protected static MainActivity mainScreen(User user) {
        savedLogin(user.mobile, user.password);
        launch(StartActivity.class);
        settle();
        MainActivity main = next(MainActivity.class);
        await(() -> MyApplication.getUserInfoResp() != null);
        return main;
    }

    /** Waits until the app starts a screen, checks its class and returns its intent, unopened. */
    protected static Intent opens(Class<? extends Activity> cls) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = started()) != null);
        assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    /** Lets timed work (splash, refresh animations) run. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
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

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits until the list shows this many rows. */
    protected static void rows(RecyclerView list, int count) {
        await(() -> list.isShown() && count(list) == count);
    }

    /** The texts shown in the row at this position. */
    protected static List<String> row(RecyclerView list, int position) {
        List<String> texts = new ArrayList<>();
        collect(rowView(list, position), texts);
        return texts;
    }

    protected static View rowView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A shown view of a popup (or of any window) by id. */
    protected static View popupView(int id) {
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            View view = find(root, id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no popup shows view " + id);
    }

    private static View find(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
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

    /** Taps a tab of a CommonTabLayout or SlidingTabLayout, given the tab's title view. */
    protected static void tab(TextView title) {
        View tab = title;
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        click(tab);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
