/*
 * Plays a rescue through to completion on both users' screens. The rescuer takes the owner's paid
 * task through a direct backend action, then reports it done from the first row of their orders
 * tab, and the owner rates it from the same button in their own list. The report needs a
 * description, and the rating also needs a star. Afterwards the owner's 已完成 tab shows the score,
 * and the rescuer's tab shows the order finished.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rescuer reports a rescue finished, the user rates it, and both lists show it finished. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest extends RescueSteps {

    @Test
    public void theRescuerReportsTheUserRatesAndBothListsShowItFinished() throws Exception {
        User owner = certifiedUser(2);
        User rescuer = certifiedUser(1);
        // The task id from task goes straight to the order_receiving action, skipping the task
        // list screen.
        act(rescuer, "order_receiving", task(owner, 1, true));

        MainActivity main = mainScreen(rescuer);
        click(rowView(ordersTab(main, "全部", 1), 0).findViewById(R.id.tv_order_son_fg_item_status_wancheng));
        OrderConfirmActivity report = next(OrderConfirmActivity.class);
        // The rescuer's form does not show the ll_order_confirm block.
        assertFalse(report.findViewById(R.id.ll_order_confirm).isShown());
        click(report, R.id.tv_goConfirm);
        assertEquals("请先填写完成描述", toast());
        type(report, R.id.edit_order_confirm_gaikuang, "已拖至修理厂");
        addPhoto(report, R.id.rv_img);
        click(report, R.id.tv_goConfirm);
        await(() -> "确认成功".equals(toast()) && report.isFinishing());

        main = mainScreen(owner);
        click(rowView(ordersTab(main, "全部", 1), 0).findViewById(R.id.tv_order_son_fg_item_status_wancheng));
        OrderConfirmActivity rate = next(OrderConfirmActivity.class);
        click(rate, R.id.tv_goConfirm);
        assertEquals("请先填写完成描述", toast());
        type(rate, R.id.edit_order_confirm_gaikuang, "救援及时");
        click(rate, R.id.tv_goConfirm);
        assertEquals("请先点击星星进行评价", toast());
        // The fourth star sets the score to 4分, which the list later shows as 4.0分.
        click(rate, R.id.iv_order_confirm_xing_4);
        assertEquals("4分", text(rate, R.id.tv_order_confirm_fenshu));
        type(rate, R.id.edit_order_confirm_tihui, "很专业");
        click(rate, R.id.tv_goConfirm);
        await(() -> "确认成功".equals(toast()) && rate.isFinishing());
        assertTrue(rowTexts(ordersTab(main, "已完成", 1), 0).containsAll(java.util.Arrays.asList("已完成", "4.0分")));

        main = mainScreen(rescuer);
        assertTrue(rowTexts(ordersTab(main, "已完成", 1), 0).contains("已完成"));
    }
}
