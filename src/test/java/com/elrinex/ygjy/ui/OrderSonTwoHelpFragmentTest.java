/*
 * Shows the rescuer's taken orders by tab. Two tasks are each taken by the rescuer and then
 * cancelled by the owner through direct backend actions, so both wait on the rescuer's agreement.
 * The rescuer agrees for one from its row in the 全部 tab. For the other the rescuer agrees from its
 * detail, after checking that the detail's call button dials out, and the detail then shows 已取消.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rescuer's task orders by tab, an order's detail, calling the user, agreeing to a cancel. */
@RunWith(RobolectricTestRunner.class)
public class OrderSonTwoHelpFragmentTest extends RescueSteps {

    @Test
    public void listsTakenOrdersByTabAndAgreesToCancelFromTheListAndFromTheDetail() {
        User owner = certifiedUser(2);
        User rescuer = certifiedUser(1);
        // Each pass creates one order, has the rescuer take it and has the owner ask to cancel it,
        // in that order.
        for (int i = 0; i < 2; i++) {
            int id = task(owner, 1, true);
            act(rescuer, "order_receiving", id);
            act(owner, "user_cancel_order", id);
        }
        MainActivity main = mainScreen(rescuer);

        RecyclerView all = ordersTab(main, "全部", 2);
        assertTrue(rowTexts(all, 1).contains("(SUV)鲁Q88888"));
        click(rowView(all, 1).findViewById(R.id.tv_order_son_fg_item_status_quxiao));
        assertTrue(shownTexts(main).contains("确定同意取消此订单？"));
        click(shownView(R.id.tv_tips_wait));
        // The 已取消 tab loads once, when first shown: after the agreement has gone through.
        expectToast("操作成功");
        ordersTab(main, "已取消", 1);

        click(rowView(ordersTab(main, "进行中", 1), 0));
        TaskHelpOrderInfoActivity info = next(TaskHelpOrderInfoActivity.class);
        await(() -> shownTexts(info).contains("进行中"));
        click(info, R.id.tv_help_order_info_call_2);
        assertEquals("tel:13911112222", started().getDataString());
        click(info, R.id.tv_help_order_info_quxiao);
        click(shownView(R.id.tv_tips_wait));
        await(() -> shownTexts(info).contains("已取消"));
        assertEquals("操作成功", toast());
    }
}
