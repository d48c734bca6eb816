/*
 * Acts on shop orders from the Mine screen's order tabs. Of two purchases one is paid, so tab 1
 * lists only the unpaid order and tab 2 the paid one, while tab 0 lists the orders newest first.
 * On tab 0 the test shows a failed payment and cancels the unpaid order across a reload that adds
 * a newer one. It then confirms receipt of the paid order and deletes it, leaving two rows.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The shop orders tab lists orders by status; pay, cancel, confirm receipt and delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderSonShopFragmentTest extends ShopTestBase {

    @Test
    public void listsByStatusAndActsOnEachOrder() {
        User user = loggedInUser(2, 0, 2, 0);
        String waiting = buy("2", "", 1);
        String paid = buy("5", "", 1);
        pay(paid);
        MainActivity main = mainScreen(user);
        RecyclerView toPay = shopOrders(main, 1);
        assertTrue(rowTexts(toPay, 0).containsAll(Arrays.asList(waiting, "待付款", "应付款 ￥35.50", "取消订单", "立即支付")));
        assertEquals(1, toPay.getAdapter().getItemCount());
        assertTrue(rowTexts(shopOrders(main, 2), 0).containsAll(Arrays.asList(paid, "待收货", "确认收货")));

        RecyclerView all = shopOrders(main, 0);
        click(rowView(all, 1).findViewById(R.id.itv_order_son_fg_item_order_pay));
        assertEquals("￥35.5", text(shownView(R.id.tv_pay_num)));
        // No paid answer is set before this click, and the payment ends in the failure toast.
        click(shownView(R.id.tv_pay));
        expectToast("支付宝支付失败!");
        click(rowView(all, 1).findViewById(R.id.itv_order_son_fg_item_order_quxiao));
        // A reload while the question is open puts a newer order first: the one asked about is cancelled.
        String newer = buy("3", "", 1);
        // Posting 10018 on the default EventBus makes the list reload, as the wait for three rows
        // shows.
        EventBus.getDefault().post(10018);
        await(() -> count(all) == 3);
        confirmTipsPopup("确定取消此订单？");
        expectToast("操作成功");
        await(() -> rowTexts(all, 2).containsAll(Arrays.asList(waiting, "已取消", "删除订单")));
        assertTrue(rowTexts(all, 0).contains(newer));
        click(rowView(all, 1).findViewById(R.id.itv_order_son_fg_item_order_shouhuo));
        confirmTipsPopup("是否确认收货？");
        expectToast("操作成功");
        await(() -> rowTexts(all, 1).containsAll(Arrays.asList(paid, "已完成", "删除订单")));
        click(rowView(all, 1).findViewById(R.id.itv_order_son_fg_item_order_shanchu));
        confirmTipsPopup("确定删除此订单？");
        expectToast("操作成功");
        // Deleting the completed order leaves the newer order and the cancelled one.
        await(() -> all.getAdapter().getItemCount() == 2 && rowTexts(all, 1).contains(waiting));
    }
}
