package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends BackendTest {

    /**
     * Pull to refresh. Robolectric does not run the spinner's view animation, at whose end the
     * layout calls its listener, so the test calls the listener as the animation would.
     */
    private static void pullHome(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        settle();
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void showsTheBannersAndSeekPreviewsAndOpensAnEntry() throws ReflectiveOperationException {
        // The tab loads at start and again for the role the Mine tab reports. With the calls made one
        // after another, neither can land after the pull's below.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.single());
        User user = loggedInUser(2, 0, 2, 0);
        MainActivity main = mainScreen(user);
        Set<String> banners = new HashSet<>(Arrays.asList(webPage(5, "冬季行车安全提示"), ""));
        await(() -> MineFragmentTest.bannerLinks(main).equals(banners));
        RecyclerView ren = main.findViewById(R.id.rv_home_fg_ren);
        RecyclerView jia = main.findViewById(R.id.rv_home_fg_jia);
        rows(ren, 3);
        assertFalse(jia.isShown());

        // The previews are the entries nearest to the reported position: report another, pull.
        await(() -> user.lat != 0);
        user.lat = 35.0968;
        user.lng = 118.4529;
        SwipeRefreshLayout pull = main.findViewById(R.id.refreshLayout_home);
        pullHome(pull);
        await(() -> "卫红".equals(rowTexts(ren, 0).get(0)));
        assertFalse(pull.isRefreshing());
        assertEquals(1, ren.getItemDecorationCount());
        assertEquals(1, jia.getItemDecorationCount());

        click(main, R.id.ll_home_fg_jia);
        assertFalse(ren.isShown());
        rows(jia, 3);
        List<String> entry = rowTexts(jia, 0);
        assertEquals("林芳", entry.get(0));
        click(rowView(jia, 0));
        SeekInfoActivity info = next(SeekInfoActivity.class);
        assertTrue(shownTexts(info).containsAll(Arrays.asList("林芳", "女", "1996-01-22", "日东高速服务区")));
    }

    private Intent rescueTile(User user, Class<? extends Activity> opens) {
        click(mainScreen(user), R.id.ll_home_cljy);
        return opens(opens);
    }

    @Test
    public void theRescueTileOpensByRoleAndCertification() {
        rescueTile(loggedInUser(2, 0, 2, 0), CarHelpActivity.class);
        rescueTile(loggedInUser(1, 2, 2, 2), OrderReceivingActivity.class);
        assertEquals(3, rescueTile(loggedInUser(1, 2, 2, 3), CarCertificationActivity.class).getIntExtra("car_auth_status", -1));
        assertEquals(1, rescueTile(loggedInUser(2, 0, 1, 0), CertificationActivity.class).getIntExtra("auth_status", -1));
    }
}
