/*
 * Drives a donation through the UI: after a purchase and a donation are set up for a logged-in
 * user, the Mine tab's donations row opens the donations screen, whose first pager page lists only
 * the donation as awaiting payment. Paying it from the order detail closes the detail. The same
 * list view then reloads to show the donation awaiting receipt, and confirming receipt on that row
 * reloads it as completed.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AlipayForTests;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** My donations; paid in the detail, the list reloads; confirm receipt there. */
@RunWith(RobolectricTestRunner.class)
public class MyHelpActivityTest extends ShopTestBase {

    @Test
    public void listsDonationsAndReloadsWhenTheDetailPays() {
        User user = loggedInUser(2, 0, 2, 0);
        buy("2", "", 1);
        String no = donate("7", 2);
        click(mainScreen(user), R.id.rl_mine_fg_juanzeng);
        MyHelpActivity help = next(MyHelpActivity.class);
        RecyclerView all = page(help.findViewById(R.id.jiuyuan_vp), 0).findViewById(R.id.rv_shop_fg);
        assertTrue(rowTexts(all, 0).containsAll(Arrays.asList(no, "待付款", "加粗拖车绳", "x2", "应付款 ￥96.00")));
        // The earlier purchase is not counted here: the donations list holds just the one row.
        assertEquals(1, all.getAdapter().getItemCount());

        click(rowView(all, 0));
        ShopOrderInfoActivity info = next(ShopOrderInfoActivity.class);
        await(() -> shownTexts(info).contains("蓝天救援队  13912345678"));
        click(info, R.id.itv_order_son_fg_item_order_pay);
        assertEquals("￥96.0", text(shownView(R.id.tv_pay_num)));
        AlipayForTests.answerPaid(true);
        click(shownView(R.id.tv_pay));
        expectToast("支付成功");
        assertTrue(info.isFinishing());
        await(() -> rowTexts(all, 0).contains("待收货"));
        click(rowView(all, 0).findViewById(R.id.itv_order_son_fg_item_order_shouhuo));
        confirmTipsPopup("是否确认收货？");
        expectToast("操作成功");
        await(() -> rowTexts(all, 0).contains("已完成"));
    }
}
