package com.elrinex.ygjy.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AlipayForTests;
import com.alipay.sdk.app.PayTask;
import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.model.req.ConfirmOrderReq;
import com.elrinex.ygjy.model.req.CreateTaskCheckReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;

import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Flowable;

/**
 * What the rescue tests share: certified users of either side, the rescue order
 * tabs, the photo grids, and tasks brought into a state through the app's own calls (DataManager),
 * paid through the payment stand-in. The screen is tall enough for a list's rows to be laid out.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class RescueSteps extends BackendTest {

    /** A new user of part 2 (user side) or 1 (rescue side), with the certifications passed. */
    protected User certifiedUser(int part) {
        return loggedInUser(part, 0, 2, part == 1 ? 2 : 0);
    }

    /** A towing (type 1) or other task of the owner, unpaid or paid through the payment stand-in; its id. */
    protected int task(User owner, int typeId, boolean paid) {
        logIn(owner);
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
        logIn(user);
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
        logIn(user);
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
     * hold that many orders (newest first). The tab's pages are the 订单 tab's own child fragments.
     */
    protected static RecyclerView ordersTab(MainActivity main, String title, int count) {
        tap(main, "订单");
        tap(main, title);
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page.getArguments() != null && page.getArguments().containsKey("order_status")
                            && page.getUserVisibleHint() && page.getView() != null) {
                        list[0] = page.getView().findViewById(R.id.rv_shop_fg);
                    }
                }
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count
                    && (count == 0 || list[0].findViewHolderForAdapterPosition(count - 1) != null);
        });
        return list[0];
    }

    /** Taps the add cell of a photo grid and answers the picker with one photo; waits for its upload. */
    protected static void addPhoto(Activity screen, int grid) throws IOException {
        RecyclerView photos = screen.findViewById(grid);
        int before = photos.getAdapter().getItemCount();
        pickImage(photos.findViewHolderForAdapterPosition(0).itemView);
        await(() -> photos.getAdapter().getItemCount() == before + 1);
    }
}
