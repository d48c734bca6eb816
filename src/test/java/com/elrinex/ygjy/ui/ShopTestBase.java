package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.AlipayForTests;
import com.alipay.sdk.app.PayTask;
import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.base.MainHttpResponse;
import com.elrinex.ygjy.base.MyApplication;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.req.CommitOrderReq;
import com.elrinex.ygjy.model.req.EditAddressReq;
import com.elrinex.ygjy.model.req.GiveReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.AddressListResp;
import com.elrinex.ygjy.utils.SharedUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

/**
 * What the shop tests (jobs 21 to 26) share: a new signed-in user, addresses and orders made
 * through the app's own calls, and finding what a screen, popup or list row shows.
 */
public abstract class ShopTestBase extends BackendTest {
    @After
    public void answerUnpaid() {
        AlipayForTests.answerPaid(false);
    }

    /** A new user-side user with this auth_status, signed in. */
    protected void signIn(int authStatus) {
        User user = backend.store().addUser(newMobile(), "123456");
        user.part = 2;
        user.auth_status = authStatus;
        SharedUtil.putString(app(), "user_token", backend.store().newToken(user));
    }

    /** The main screen, once its Mine tab has loaded the user info. */
    protected static MainActivity main() {
        MainActivity main = launch(MainActivity.class);
        await(() -> MyApplication.getUserInfoResp() != null);
        return main;
    }

    /** The list of a tab (0 全部, 1 待支付, 2 待收货, 3 已完成) of the main screen's shop orders. */
    protected static RecyclerView shopOrders(MainActivity main, int tab) {
        ((ViewPager) main.findViewById(R.id.viewPage_main)).setCurrentItem(2);
        click(main, R.id.tv_order_fg_shop);
        return page(main.findViewById(R.id.shop_vp), tab).findViewById(R.id.rv_shop_fg);
    }

    /** Selects the page of a pager of fragments and answers its view. */
    protected static View page(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    protected static <T> T ok(Flowable<MainHttpResponse<T>> call) {
        MainHttpResponse<T> reply = call.blockingFirst();
        assertEquals(reply.getMsg(), 1, reply.getCode());
        return reply.getData();
    }

    /** The message of a reply, success ("操作成功") or refusal. */
    protected static String msg(Flowable<?> call) {
        Object reply = call.blockingFirst();
        return reply instanceof BlankHttpResponse ? ((BlankHttpResponse) reply).getMsg() : ((MainHttpResponse<?>) reply).getMsg();
    }

    /** A new address in 山东省临沂市兰山区; the user's first one is the default at checkout. */
    protected static AddressListResp addAddress(String name) {
        EditAddressReq req = new EditAddressReq();
        req.setName(name);
        req.setPhone("13912345678");
        req.setDetail("沂蒙路1号");
        req.setProvince_id("370000");
        req.setCity_id("371300");
        req.setRegion_id("371302");
        assertEquals("操作成功", msg(DataManager.getInstance().edit_address(req)));
        PageReq page = new PageReq();
        page.setP(1);
        List<AddressListResp> all = ok(DataManager.getInstance().get_address_list(page));
        return all.get(all.size() - 1);
    }

    /** A shop order to the user's first address (made if there is none); answers its order number. */
    protected static String buy(String goodsId, String sku, int num) {
        PageReq page = new PageReq();
        page.setP(1);
        List<AddressListResp> all = ok(DataManager.getInstance().get_address_list(page));
        CommitOrderReq req = new CommitOrderReq();
        req.setGoods_id(goodsId);
        req.setGoods_sku_id(sku);
        req.setGoods_num("" + num);
        req.setAddress_id("" + (all.isEmpty() ? addAddress("韩梅梅") : all.get(0)).getAddress_id());
        return ok(DataManager.getInstance().buy_now_submit(req)).getOrder_no();
    }

    protected static String donate(String goodsId, int num) {
        GiveReq req = new GiveReq();
        req.setGoods_id(goodsId);
        req.setGoods_sku_id("");
        req.setGoods_num("" + num);
        req.setIs_anonymous("0");
        req.setName("蓝天救援队");
        req.setPhone("13912345678");
        return ok(DataManager.getInstance().buy_now_submit_donate(req)).getOrder_no();
    }

    /** Pays with Alipay answering paid, as PayHelper would. */
    protected static void pay(String orderNo) {
        PayOrderReq req = new PayOrderReq();
        req.setOrder_no(orderNo);
        req.setPay_type("1");
        String orderInfo = ok(DataManager.getInstance().payment_order(req)).getData();
        AlipayForTests.answerPaid(true);
        new PayTask(null).payV2(orderInfo, true);
        AlipayForTests.answerPaid(false);
    }

    /** What pulling a list up does; the layout has no footer to drag under Robolectric. */
    protected static void loadMore(SmartRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
    }

    /** Waits for a toast with this text, then forgets the toasts shown so far. */
    protected static void expectToast(String text) {
        await(() -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    /** Waits for a shown view with this id in the newest window that has one (popup, dialog, screen). */
    protected static View shown(int id) {
        View[] found = new View[1];
        await(() -> {
            List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = withId(roots.get(i), id);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Like findViewById, but also inside popups (which mark their content a root namespace). */
    private static View withId(View view, int id) {
        View found = view.getId() == id && view.isShown() ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount() && found == null; i++) {
            found = withId(((ViewGroup) view).getChildAt(i), id);
        }
        return found;
    }

    protected static String text(int id) {
        return ((TextView) shown(id)).getText().toString();
    }

    /** Confirms the TipsPopup that asks this question. */
    protected static void confirm(String question) {
        assertEquals(question, text(R.id.tv_tips_title));
        click(shown(R.id.tv_tips_wait));
    }

    /** Taps the nearest tappable view around the one under root that shows this text. */
    protected static void tap(View root, String text) {
        View view = root;
        while (view instanceof ViewGroup && !(view instanceof TextView)) {
            View child = null;
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && child == null; i++) {
                child = texts(((ViewGroup) view).getChildAt(i)).contains(text) ? ((ViewGroup) view).getChildAt(i) : null;
            }
            assertNotNull(text, child);
            view = child;
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Row i of a list, once the list shows it. */
    protected static View row(RecyclerView list, int i) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i
                && list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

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
}
