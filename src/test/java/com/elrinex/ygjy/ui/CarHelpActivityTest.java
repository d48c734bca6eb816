/*
 * Runs the rescue request form end to end: types picked through popups, start and end chosen on
 * the search screen, a plate entered on the plate screen, then payment through Alipay. One test
 * shows a failed payment leaves the form open and only the paid retry becomes an order. Another
 * walks the form's checks in their fixed order, and a third shows a failed distance request blocks
 * the commit. Orders are read back through DataManager after logging the user in.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.alipay.sdk.app.AlipayForTests;
import com.amap.api.services.core.PoiItem;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.model.req.OrderListReq;
import com.elrinex.ygjy.model.resp.GetUserOrderListResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Request car rescue and pay. */
@RunWith(RobolectricTestRunner.class)
public class CarHelpActivityTest extends RescueSteps {

    @Test
    public void requestsATowWithAPhotoThatIsListedOnlyOncePaid() throws Exception {
        User user = certifiedUser(2);
        click(mainScreen(user), R.id.ll_home_cljy);
        CarHelpActivity form = next(CarHelpActivity.class);
        choose(form, R.id.tv_car_help_jylx, "拖车");
        assertEquals("救援起点", text(form, R.id.tv_car_help_jydi_1));
        place(form, R.id.tv_car_help_jydi, "沂蒙路汽车维修中心");
        place(form, R.id.tv_car_help_jydi_end, "罗庄汽配城");
        // The distance appears asynchronously once both places are set, so the test waits for it.
        await(() -> "7.4km".equals(text(form, R.id.tv_car_help_juli)));
        choose(form, R.id.tv_car_help_cllx, "SUV");

        click(form, R.id.tv_car_help_cph);
        CarNumberActivity plate = next(CarNumberActivity.class);
        click(plate, R.id.tv_new_car);
        plate.mPopupKeyboard.getController().input("鲁QD1234");
        click(plate, R.id.tv_confirm);
        // Seven characters are refused as incomplete; typing "5" next makes eight, which is
        // accepted.
        assertEquals("请输入完整的车牌号", toast());
        plate.mPopupKeyboard.getController().input("5");
        click(plate, R.id.tv_confirm);
        ShadowActivity shadow = shadowOf(plate);
        // The plate screen's result is delivered by hand to the form, with the intent the form
        // started for a result, so its onActivityResult fills the plate field.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("鲁QD12345", text(form, R.id.tv_car_help_cph));

        type(form, R.id.tv_car_help_lxrxm, "张三");
        type(form, R.id.tv_car_help_lxdh, "13912345678");
        type(form, R.id.edit_car_help_bz, "发动机故障");
        addPhoto(form, R.id.rv_help);
        click(form, R.id.tv_commit);
        // "￥73.64" is the price shown for this tow; the listed order must later carry the same
        // total.
        tap(form, "￥73.64");
        click(shownView(R.id.tv_pay));
        // Without answerPaid(true) the payment reports failure, and the form stays open for a
        // retry.
        await(() -> "支付宝支付失败!".equals(toast()));
        assertTrue(!form.isFinishing());

        // A retry that is paid is the one order listed.
        click(form, R.id.tv_commit);
        tap(form, "￥73.64");
        // Makes the next Alipay payment report success.
        AlipayForTests.answerPaid(true);
        click(shownView(R.id.tv_pay));
        await(form::isFinishing);
        List<GetUserOrderListResp> orders = orders(user);
        // Two commits, but only the paid one is listed.
        assertEquals(1, orders.size());
        GetUserOrderListResp order = orders.get(0);
        assertEquals(1, order.getOrder_status());
        assertEquals("拖车", order.getType_name());
        assertEquals("73.64", order.getTotal_amount());
        assertEquals("(SUV)鲁QD12345", "(" + order.getCar_name() + ")" + order.getCar_code());
        assertEquals(1, order.getImage_list().size());
    }

    @Test
    public void checksItsFieldsInOrderAndAPaidAlipayPublishes() throws Exception {
        User user = certifiedUser(2);
        CarHelpActivity form = launch(CarHelpActivity.class);
        // checks and fixes are paired by index: each commit must show checks[i], then fixes[i]
        // supplies that field so the next commit reaches the next check; fixes[5] types a
        // ten-digit phone to reach the format check, and fixes[6] types eleven digits.
        String[] checks = {"请选择救援类型", "请选择救援起点", "请选择救援终点", "请选择车辆类型", "请填写联系人姓名",
                "请填写联系人电话", "请输入正确的手机号", "请填写车牌号"};
        Runnable[] fixes = {
                () -> choose(form, R.id.tv_car_help_jylx, "拖车"),
                () -> place(form, R.id.tv_car_help_jydi, "沂蒙路汽车维修中心"),
                () -> place(form, R.id.tv_car_help_jydi_end, "罗庄汽配城"),
                () -> choose(form, R.id.tv_car_help_cllx, "小型轿车"),
                () -> type(form, R.id.tv_car_help_lxrxm, "张三"),
                () -> type(form, R.id.tv_car_help_lxdh, "1391234567"),
                () -> type(form, R.id.tv_car_help_lxdh, "13912345678"),
                () -> type(form, R.id.tv_car_help_cph, "鲁Q12345")};
        for (int i = 0; i < checks.length; i++) {
            click(form, R.id.tv_commit);
            assertEquals(checks[i], toast());
            fixes[i].run();
        }
        click(form, R.id.tv_commit);
        tap(form, "￥73.64");
        AlipayForTests.answerPaid(true);
        click(shownView(R.id.tv_pay));
        // Success is shown as a toast and the form finishes.
        await(() -> "发布成功".equals(toast()) && form.isFinishing());
        assertEquals(1, orders(user).get(0).getOrder_status());
    }

    @Test
    public void theDistancePairsTheCurrentPointsAndThePriceWaitsForIt() {
        certifiedUser(2);
        CarHelpActivity form = launch(CarHelpActivity.class);
        choose(form, R.id.tv_car_help_jylx, "拖车");
        // End is picked before start; the distance must still be computed for the current pair.
        place(form, R.id.tv_car_help_jydi_end, "罗庄汽配城");
        place(form, R.id.tv_car_help_jydi, "沂蒙路汽车维修中心");
        await(() -> "7.4km".equals(text(form, R.id.tv_car_help_juli)));
        choose(form, R.id.tv_car_help_cllx, "SUV");
        type(form, R.id.tv_car_help_lxrxm, "张三");
        type(form, R.id.tv_car_help_lxdh, "13912345678");
        type(form, R.id.tv_car_help_cph, "鲁Q12345");
        // Makes the next distance request fail, so picking the start again leaves no distance.
        failNext("compute_distance");
        place(form, R.id.tv_car_help_jydi, "沂蒙路汽车维修中心");
        expectToast("服务繁忙");
        click(form, R.id.tv_commit);
        // The earlier 7.4km is not reused; the commit is refused for lack of a distance.
        await(() -> "未获取到救援距离".equals(toast()));
    }

    /**
     * Logs the user in so the request carries their token, then reads page 1 synchronously with
     * blockingFirst.
     */
    private List<GetUserOrderListResp> orders(User user) {
        logIn(user);
        OrderListReq req = new OrderListReq();
        req.setP(1);
        return DataManager.getInstance().get_user_order_list(req).blockingFirst().getData();
    }

    /** Opens a type popup, picks the row and confirms it. */
    private static void choose(CarHelpActivity form, int field, String row) {
        click(form, field);
        tap(form, row);
        click(shownView(R.id.tv_finish));
        // The field must show exactly the picked row.
        assertEquals(row, text(form, field));
    }

    /** Picks a place of the AMap stand-in's list on the search screen; it comes back as a PoiItem. */
    private static void place(CarHelpActivity form, int field, String title) {
        // Waits 1.5 seconds before each pick; an interrupt during the wait fails the test as an
        // AssertionError.
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(form, field);
        AMapSearchActivity search = next(AMapSearchActivity.class);
        ListView list = search.findViewById(R.id.listview);
        // The result list fills asynchronously, so rows are read only after it has some.
        await(() -> list.getAdapter().getCount() > 0);
        // There is no break, so every row with a matching title is clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(((PoiItem) list.getAdapter().getItem(i)).getTitle())) {
                list.performItemClick(null, i, i);
            }
        }
        click(search, R.id.head_bar_commit);
        // The field may show more than the title, so only its ending is compared.
        assertTrue(search.isFinishing() && text(form, field).endsWith(title));
    }
}
