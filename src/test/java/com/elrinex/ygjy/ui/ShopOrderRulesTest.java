/*
 * Checks shop order rules by calling DataManager directly through ShopTestBase's ok(), which
 * asserts code 1 and returns the data, and msg(), which returns a reply's message. list() reads
 * page 1 of get_order_list for a type and a status tab. In these tests type 0 holds bought orders
 * and type 1 donated ones; tabs "1", "2" and "3" hold unpaid, awaiting-receipt and completed
 * orders, while "0" holds all of them. Each test starts with a fresh logged-in user, so the lists
 * hold only that user's orders.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.model.req.CommitOrderReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.GetGoodsInfoReq;
import com.elrinex.ygjy.model.req.OrderListReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.BuyNowConfirmResp;
import com.elrinex.ygjy.model.resp.GoodsInfoResp;
import com.elrinex.ygjy.model.resp.OrderDetailResp;
import com.elrinex.ygjy.model.resp.OrderListResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The order rules the shop orders rest on: totals from price, quantity and freight (per piece), the
 * stock bounds, and the order states with the moves each allows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderRulesTest extends ShopTestBase {
    private static DataManager api() {
        return DataManager.getInstance();
    }

    private static List<OrderListResp> list(int type, String tab) {
        OrderListReq req = new OrderListReq();
        req.setType(type);
        req.setOrder_status(tab);
        req.setP(1);
        return ok(api().get_order_list(req));
    }

    /**
     * The order calls take the order id in a GetAddressInfoReq.
     */
    private static GetAddressInfoReq id(int id) {
        GetAddressInfoReq req = new GetAddressInfoReq();
        req.setId("" + id);
        return req;
    }

    private static GoodsInfoResp goods(String id) {
        GetGoodsInfoReq req = new GetGoodsInfoReq();
        req.setGoods_id(id);
        return ok(api().get_goods_info(req));
    }

    @Test
    public void totalsComeFromPriceQuantityAndFreightWithinTheStock() {
        loggedInUser(2, 0, 2, 0);
        CommitOrderReq req = new CommitOrderReq();
        req.setGoods_id("1");
        req.setGoods_sku_id("12_21");
        req.setGoods_num("3");
        BuyNowConfirmResp confirm = ok(api().buy_now_confirm(req));
        // 3 pieces of sku 12_21 at 59.00 give 177.00; freight of 10.00 per piece gives 30.00; the
        // order total is 207.00.
        assertEquals("177.00 30.00 207.00", confirm.getGoods_list().get(0).getTotal_price() + " "
                + confirm.getExpress_price() + " " + confirm.getOrder_total_price());
        buy("1", "12_21", 3);
        // The submitted order's pay price equals the confirmed total.
        assertEquals("207.00", list(0, "1").get(0).getPay_price());
        // A donated order lists under type 1, not with the bought ones.
        donate("15", 4);
        assertEquals("60.00", list(1, "1").get(0).getPay_price());

        // The same request then fails for 16 pieces on stock, for 0 pieces on the minimum, and for
        // sku 12_23 on the spec.
        req.setGoods_num("16");
        assertEquals("商品库存不足", msg(api().buy_now_confirm(req)));
        req.setGoods_num("0");
        assertEquals("购买数量不能小于1", msg(api().buy_now_confirm(req)));
        req.setGoods_sku_id("12_23");
        assertEquals("请选择商品规格", msg(api().buy_now_confirm(req)));
    }

    @Test
    public void ordersMoveOnlyAlongTheirStates() {
        loggedInUser(2, 0, 2, 0);
        String no = buy("4", "", 2);
        int order = list(0, "1").get(0).getId();
        assertEquals("只有待收货的订单可以确认收货", msg(api().confirm_right_order(id(order))));
        assertEquals("只有已取消或已完成的订单可以删除", msg(api().delete_order(id(order))));
        // Read before paying, so the test can check that payment moves the stock and the sales by
        // the 2 pieces.
        GoodsInfoResp before = goods("4");
        pay(no);
        OrderDetailResp paid = ok(api().get_order_detail(id(order)));
        assertEquals("40 待收货", paid.getOrder_status() + " " + paid.getOrder_status_text());
        assertTrue(!paid.getPay_time().isEmpty() && list(0, "1").isEmpty() && list(0, "2").size() == 1);
        assertEquals(before.getStock_num() - 2, goods("4").getStock_num());
        assertEquals(Integer.parseInt(before.getGoods_sales()) + 2, Integer.parseInt(goods("4").getGoods_sales()));
        PayOrderReq payAgain = new PayOrderReq();
        payAgain.setOrder_no(no);
        payAgain.setPay_type("1");
        // Once paid, the order can be neither paid again nor cancelled.
        assertEquals("订单不是待付款状态", msg(api().payment_order(payAgain)));
        assertEquals("只有待付款的订单可以取消", msg(api().cancel_an_order(id(order))));
        assertEquals("操作成功", msg(api().confirm_right_order(id(order))));
        assertEquals("50 已完成", list(0, "3").get(0).getOrder_status() + " " + list(0, "3").get(0).getOrder_status_text());
        assertEquals("操作成功", msg(api().delete_order(id(order))));
        assertEquals("订单不存在", msg(api().get_order_detail(id(order))));

        buy("4", "", 1);
        donate("4", 1);
        // The donation sits in type 1, so type 0 tab 1 holds only the order just bought.
        int cancelled = list(0, "1").get(0).getId();
        assertEquals("操作成功", msg(api().cancel_an_order(id(cancelled))));
        assertEquals("20 已取消", list(0, "0").get(0).getOrder_status() + " " + list(0, "0").get(0).getOrder_status_text());
        assertTrue(list(0, "1").isEmpty() && list(0, "2").isEmpty() && list(0, "3").isEmpty() && list(1, "0").size() == 1);
        // A second user sees none of these orders and cannot cancel them.
        loggedInUser(2, 0, 2, 0);
        assertTrue(list(0, "0").isEmpty());
        assertEquals("订单不存在", msg(api().cancel_an_order(id(cancelled))));
    }
}
