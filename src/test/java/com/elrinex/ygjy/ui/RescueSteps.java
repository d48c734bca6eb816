package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AlipayForTests;
import com.alipay.sdk.app.PayTask;
import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.model.req.ConfirmOrderReq;
import com.elrinex.ygjy.model.req.CreateTaskCheckReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.utils.SharedUtil;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Flowable;

/**
 * What the rescue tests (jobs 16 to 20) share: fresh users of either side, the main screen they
 * reach, taps on popups and list rows, the photo picker's answer, and tasks brought into a state
 * through the app's own calls (DataManager), paid through the payment stand-in. The screen is tall
 * enough for a list's rows to be laid out.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class RescueSteps extends BackendTest {

    @After
    public void answerUnpaid() {
        AlipayForTests.answerPaid(false);
    }

    /** A new user of part 2 (user side) or 1 (rescue side), with the certifications passed. */
    protected User user(int part) {
        User user = backend.store().addUser(newMobile(), "123456");
        user.part = part;
        user.auth_status = 2;
        user.car_auth_status = part == 1 ? 2 : 0;
        return user;
    }

    /** Starts the app logged in as the user (a saved login) and waits for the user info. */
    protected MainActivity openMain(User user) {
        MyApplication.setUserInfoResp(null);
        savedLogin(user.mobile, "123456");
        launch(StartActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = next(MainActivity.class);
        await(() -> MyApplication.getUserInfoResp() != null && MyApplication.getLatitude() != 0);
        return main;
    }

    /** The calls below then go out with this user's token. */
    protected void as(User user) {
        SharedUtil.putString(app(), "user_token", backend.store().newToken(user));
    }

    /** A towing (type 1) or other task of the owner, unpaid or paid through the payment stand-in; its id. */
    protected int task(User owner, int typeId, boolean paid) {
        as(owner);
        CreateTaskCheckReq req = new CreateTaskCheckReq();
        req.setType_id("" + typeId);
        req.setAddress("临沂市兰山区沂蒙路与北京路交汇处");
        req.setLat("35.0641");
        req.setLng("118.3842");
        req.setEnd_address("临沂市罗庄区罗庄汽配城");
        req.setEnd_lat("35.0028");
        req.setEnd_lng("118.3529");
        req.setCar_id("2");
        req.setName("陈一");
        req.setPhone("13911112222");
        req.setCar_code("鲁Q88888");
        req.setRemark("测试任务");
        req.setPay_type("1");
        String order = DataManager.getInstance().create_task(req).blockingFirst().getData().getData();
        AlipayForTests.answerPaid(paid);
        new PayTask(null).payV2(order, true);
        AlipayForTests.answerPaid(false);
        Matcher id = Pattern.compile("out_trade_no=JY(\\d+)").matcher(order);
        id.find();
        return Integer.parseInt(id.group(1));
    }

    /** Calls a DataManager method that takes the order id (e.g. "order_receiving") as the user; the reply's msg. */
    protected String act(User user, String call, int id) {
        as(user);
        GetAddressInfoReq req = new GetAddressInfoReq();
        req.setId("" + id);
        try {
            Object reply = DataManager.class.getMethod(call, GetAddressInfoReq.class).invoke(DataManager.getInstance(), req);
            return ((Flowable<BlankHttpResponse>) reply).blockingFirst().getMsg();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** confirm_order (rescuer, score null) or user_confirm_order; the reply's msg. */
    protected String confirm(User user, int id, String score) {
        as(user);
        ConfirmOrderReq req = new ConfirmOrderReq();
        req.setId("" + id);
        req.setDesc("已拖至修理厂");
        req.setScore(score);
        Flowable<BlankHttpResponse> call = score == null ? DataManager.getInstance().confirm_order(req)
                : DataManager.getInstance().user_confirm_order(req);
        return call.blockingFirst().getMsg();
    }

    /**
     * Opens the main screen's 订单 tab, then the rescue tab of this title, and waits for its list to
     * hold that many orders (newest first).
     */
    protected static RecyclerView ordersTab(MainActivity main, String title, int count) {
        tap(main, "订单");
        tap(main, title);
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page.getArguments() != null && page.getArguments().containsKey("order_status")
                        && page.getUserVisibleHint() && page.getView() != null) {
                    list[0] = page.getView().findViewById(R.id.rv_shop_fg);
                }
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count
                    && (count == 0 || list[0].findViewHolderForAdapterPosition(count - 1) != null);
        });
        return list[0];
    }

    protected static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts shown in a view and its children. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        first(view, v -> v instanceof TextView && !texts.add(((TextView) v).getText().toString().trim()));
        return texts;
    }

    /** The shown view with this id, in the screen or one of its popups. */
    protected static View find(Activity screen, int id) {
        for (View root : roots(screen)) {
            View view = first(root, v -> v.getId() == id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Taps the shown text (in the screen or a popup), or the row or button that holds it. */
    protected static void tap(Activity screen, String text) {
        await(() -> shownTexts(screen).contains(text));
        for (View root : roots(screen)) {
            View view = first(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()));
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

    /** Taps the add cell of a photo grid and answers the picker with one photo; waits for its upload. */
    protected static void addPhoto(Activity screen, int grid) throws IOException {
        RecyclerView photos = screen.findViewById(grid);
        int before = photos.getAdapter().getItemCount();
        click(photos.findViewHolderForAdapterPosition(0).itemView);
        assertNotNull(started());
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia photo = new LocalMedia();
        photo.setCompressPath(file.getPath());
        photo.setFileName(file.getName());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(photo)));
        await(() -> photos.getAdapter().getItemCount() == before + 1);
    }

    private static List<View> roots(Activity screen) {
        List<View> roots = new ArrayList<>();
        roots.add(screen.getWindow().getDecorView());
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context context = root.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == screen && root != roots.get(0) && root.isShown()) {
                roots.add(0, root);
            }
        }
        return roots;
    }

    private static View first(View view, Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
