/*
 * Shows the car owner's rescue orders as tabs of the main screen. Of the three tasks made, the
 * unpaid one is not listed, the one a rescuer took heads the 全部 tab with that rescuer's name, and
 * the waiting one is cancelled from its row. The 已取消 tab then has one row and the 进行中 tab one.
 * From that order's detail the owner calls the rescuer and asks to cancel, which hides the cancel
 * button but keeps the call button.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's rescue orders by tab, an order's detail, cancelling, calling the rescuer. */
@RunWith(RobolectricTestRunner.class)
public class OrderSonHelpFragmentTest extends RescueSteps {

    @Test
    public void listsOrdersByTabCancelsOneWaitingAndAsksToCancelOneTakenAfterACall() {
        User owner = certifiedUser(2);
        User rescuer = certifiedUser(1);
        task(owner, 1, false); // its payment failed: not listed
        task(owner, 1, true);
        act(rescuer, "order_receiving", task(owner, 1, true));
        MainActivity main = mainScreen(owner);

        RecyclerView all = ordersTab(main, "全部", 2);
        assertTrue(rowTexts(all, 0).contains(rescuer.username));
        assertTrue(rowTexts(all, 1).contains("等待接单中..."));
        click(rowView(all, 1).findViewById(R.id.tv_order_son_fg_item_status_quxiao));
        assertTrue(shownTexts(main).contains("是否取消此订单？"));
        click(shownView(R.id.tv_tips_wait));
        await(() -> "操作成功".equals(toast()));
        // Its row, reloaded, shows no header; bound again to the taken order, as when recycled, it shows that one's.
        await(() -> !rowTexts(all, 1).contains("等待接单中..."));
        RecyclerView.ViewHolder row = all.findViewHolderForAdapterPosition(1);
        // Binding position 0 into the holder of position 1 mimics recycling without any scrolling.
        all.getAdapter().bindViewHolder(row, 0);
        assertTrue(texts(row.itemView).contains(rescuer.username));
        ordersTab(main, "已取消", 1);

        click(rowView(ordersTab(main, "进行中", 1), 0));
        HelpOrderInfoActivity info = next(HelpOrderInfoActivity.class);
        await(() -> shownTexts(info).contains(rescuer.username));
        assertTrue(shownTexts(info).contains("进行中"));
        click(info, R.id.tv_help_order_info_call_2);
        // The call button starts an intent whose data is a tel: URI with the rescuer's mobile.
        assertEquals("tel:" + rescuer.mobile, started().getDataString());
        click(info, R.id.tv_help_order_info_quxiao);
        click(shownView(R.id.tv_tips_wait));
        await(() -> info.findViewById(R.id.tv_help_order_info_quxiao).getVisibility() == View.GONE);
        assertTrue(info.findViewById(R.id.tv_help_order_info_call_2).isShown());
    }
}
