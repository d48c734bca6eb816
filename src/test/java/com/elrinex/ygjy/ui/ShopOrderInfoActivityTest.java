/*
 * Makes a shop order through buy(), opens it from tab 1 (待支付) of the main screen's shop orders and
 * works its detail screen: its texts, copying the order number to the clipboard, a WeChat payment
 * that leaves the screen open, and a cancel that closes it. The second test checks the freight
 * shown for an order that has one.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** A shop order's detail, its order number copied, WeChat pay and cancel from there. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderInfoActivityTest extends ShopTestBase {

    @Test
    public void showsTheOrderCopiesItsNumberAndCancelsIt() {
        User user = loggedInUser(2, 0, 2, 0);
        // A fresh user's first order also makes its address, so 韩梅梅 and 沂蒙路1号 appear in the
        // detail.
        String no = buy("2", "", 1);
        click(rowView(shopOrders(mainScreen(user), 1), 0));
        ShopOrderInfoActivity info = next(ShopOrderInfoActivity.class);
        await(() -> shownTexts(info).contains(no));
        assertTrue(shownTexts(info).containsAll(Arrays.asList("待付款", "韩梅梅  13912345678", "山东省临沂市兰山区沂蒙路1号",
                "应急救援绳10米", "￥35.50", "x1", "共1件", "取消订单", "去支付")));
        click(info, R.id.tv_shop_order_info_copy);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);
        assertEquals(no, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(info, R.id.itv_order_son_fg_item_order_pay);
        click(shownView(R.id.ll_pay_wx));
        click(shownView(R.id.tv_pay));
        // Waits for the log line that is written when the WeChat request is not sent.
        await(() -> ShadowLog.getLogs().stream().anyMatch(log -> "微信支付请求未发出".equals(log.msg)));
        assertTrue(!info.isFinishing());
        click(info, R.id.itv_order_son_fg_item_order_quxiao);
        confirmTipsPopup("确定取消此订单？");
        expectToast("操作成功");
        assertTrue(info.isFinishing());
    }

    @Test
    public void showsTheFreightOfAnOrderThatHasOne() {
        User user = loggedInUser(2, 0, 2, 0);
        buy("3", "", 2);
        click(rowView(shopOrders(mainScreen(user), 1), 0));
        ShopOrderInfoActivity info = next(ShopOrderInfoActivity.class);
        await(() -> shownTexts(info).contains("x2"));
        assertEquals("10.00", text(info, R.id.tv_shop_order_info_yunfei));
    }
}
