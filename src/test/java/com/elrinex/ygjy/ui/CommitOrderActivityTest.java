/*
 * Covers buying now from a goods page: choosing a spec and quantity in the popup, the order
 * summary, switching to another saved address, and a payment that fails. The failed payment leaves
 * an unpaid order in the order list. Two more tests check which sku id reaches the order screen
 * and that an order without an address is refused.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Buy now, from the spec and quantity to an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class CommitOrderActivityTest extends ShopTestBase {

    @Test
    public void buysTheChosenSpecToAPickedAddressAndTheOrderWaitsForPayment() {
        User user = loggedInUser(2, 0, 2, 0);
        addAddress("李雷");
        addAddress("韩梅梅");
        MainActivity main = mainScreen(user);
        GoodsInfoActivity info = launch(new Intent(app(), GoodsInfoActivity.class).putExtra("id", "1"));
        await(() -> info.mGoodsInfoResp != null);
        click(info, R.id.tv_goods_info_bug);
        assertEquals("库存20", text(shownView(R.id.tv_poput_goodsInfo_kucun)));
        tap(info, "加强版");
        assertEquals("库存3", text(shownView(R.id.tv_poput_goodsInfo_kucun)));
        assertEquals("￥89.00", text(shownView(R.id.tv_poput_goodsInfo_jiage)));
        // This spec's stock is 3, so four taps on plus stop at 3 and three taps on minus stop at
        // 1; the single plus after them makes the quantity 2.
        for (int i = 0; i < 4; i++) {
            click(shownView(R.id.iv_poput_goodsInfo_num_jia));
        }
        assertEquals("3", text(shownView(R.id.tv_poput_goodsInfo_num)));
        for (int i = 0; i < 3; i++) {
            click(shownView(R.id.iv_poput_goodsInfo_num_jian));
        }
        assertEquals("1", text(shownView(R.id.tv_poput_goodsInfo_num)));
        click(shownView(R.id.iv_poput_goodsInfo_num_jia));
        click(shownView(R.id.tv_goods_info_bug_popup));

        CommitOrderActivity order = next(CommitOrderActivity.class);
        // Waits on the quantity text first, since the summary fills in from a server reply. Two
        // items at 89.00 give 178.00, and with the 20.00 line the total is 198.00.
        await(() -> shownTexts(order).contains("x2"));
        assertTrue(shownTexts(order).containsAll(Arrays.asList("多功能救援工具套装", "红色 加强版", "￥89.00", "共2件，",
                "￥178.00", "20.00", "李雷  13912345678")));
        assertEquals("￥198.00", text(order, R.id.tv_commit_order_heji_jiage_num));
        click(order, R.id.tv_commit_order_address);
        ChoiceAddressActivity choice = next(ChoiceAddressActivity.class);
        // Tapping a row returns that address to the order and finishes the picker; row 1 is the
        // second address added.
        click(rowView(choice.findViewById(R.id.rv_address_fg), 1));
        assertTrue(choice.isFinishing());
        assertTrue(shownTexts(order).contains("韩梅梅  13912345678"));
        click(order, R.id.tv_commit_order_heji_commit);
        assertEquals("￥198.00", text(shownView(R.id.tv_pay_num)));
        click(shownView(R.id.tv_pay));
        // The payment is left to fail, so the order read from the list below must still be
        // awaiting payment at 198.00.
        expectToast("支付宝支付失败!");

        RecyclerView toPay = shopOrders(main, 1);
        assertTrue(rowTexts(toPay, 0).containsAll(Arrays.asList("待付款", "红色 加强版", "x2", "应付款 ￥198.00")));
    }

    @Test
    public void theHighlightedSpecIsBoughtAndOneWithoutStockKeepingUnitIsNot() {
        mainScreen(loggedInUser(2, 0, 2, 0));
        GoodsInfoActivity raincoat = launch(new Intent(app(), GoodsInfoActivity.class).putExtra("id", "16"));
        await(() -> raincoat.mGoodsInfoResp != null);
        click(raincoat, R.id.tv_goods_info_bug);
        assertEquals("￥25.00", text(shownView(R.id.tv_poput_goodsInfo_jiage)));
        click(shownView(R.id.tv_goods_info_bug_popup));
        // With no spec tapped, buying uses the spec already shown as chosen, and its sku id is
        // what the order screen receives.
        assertEquals("31", opens(CommitOrderActivity.class).getStringExtra("goods_sku_id"));

        GoodsInfoActivity kit = launch(new Intent(app(), GoodsInfoActivity.class).putExtra("id", "1"));
        await(() -> kit.mGoodsInfoResp != null);
        click(kit, R.id.tv_goods_info_bug);
        tap(kit, "黑色");
        tap(kit, "加强版");
        click(shownView(R.id.tv_goods_info_bug_popup));
        // This colour and version combination has no stock-keeping unit, so the popup refuses with
        // a toast and starts no screen.
        assertEquals("该规格暂不可选", toast());
        assertEquals(null, started());
    }

    @Test
    public void submittingWithoutAnAddressAsksForOne() {
        loggedInUser(2, 0, 2, 0);
        // Launched directly with an empty sku id for a user with no saved address, so submitting
        // must stop at the address check.
        CommitOrderActivity order = launch(new Intent(app(), CommitOrderActivity.class)
                .putExtra("goods_num", "1").putExtra("goods_id", "2").putExtra("goods_sku_id", ""));
        await(() -> shownTexts(order).contains("x1"));
        click(order, R.id.tv_commit_order_heji_commit);
        assertEquals("地址不能为空", toast());
    }
}
