/*
 * Donates goods through the donate popup on a goods page. The donation form checks team name,
 * phone and phone format in that order, then, with the agreement box ticked, opens the pay popup,
 * which succeeds here. The test then queries paid orders through DataManager to confirm the
 * donation was recorded with its price.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alipay.sdk.app.AlipayForTests;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.backend.User;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.model.req.OrderListReq;
import com.elrinex.ygjy.model.resp.OrderListResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Donate goods to a rescue team and pay. */
@RunWith(RobolectricTestRunner.class)
public class GiveActivityTest extends ShopTestBase {

    @Test
    public void checksTheTeamThenPaysTheDonation() {
        User user = loggedInUser(2, 0, 2, 0);
        mainScreen(user);
        GoodsInfoActivity info = launch(new Intent(app(), GoodsInfoActivity.class).putExtra("id", "3"));
        await(() -> info.mGoodsInfoResp != null);
        click(info, R.id.tv_goods_info_juanzeng);
        click(shownView(R.id.iv_poput_goodsInfo_num_jia));
        click(shownView(R.id.tv_goods_info_juanzeng_popup));
        GiveActivity give = next(GiveActivity.class);
        click(give, R.id.tv_give_ok);
        assertEquals("救援队名称不能为空", toast());
        type(give, R.id.edit_give_name, "蓝天救援队");
        click(give, R.id.tv_give_ok);
        assertEquals("手机号不能为空", toast());
        type(give, R.id.edit_give_phone, "1391234567");
        click(give, R.id.tv_give_ok);
        assertEquals("请输入正确的手机号", toast());
        type(give, R.id.edit_give_phone, "13912345678");
        click(give, R.id.cb_yhxy);
        click(give, R.id.tv_give_ok);
        assertEquals("￥60.0", text(shownView(R.id.tv_pay_num)));
        // Set before tapping pay, so this payment reports success and the donation is finished.
        AlipayForTests.answerPaid(true);
        click(shownView(R.id.tv_pay));
        expectToast("捐赠成功");
        assertTrue(give.isFinishing());

        // Type 1, status "2", page 1 is the query whose first result must be the donation just
        // paid.
        OrderListReq req = new OrderListReq();
        req.setType(1);
        req.setOrder_status("2");
        req.setP(1);
        List<OrderListResp> paid = ok(DataManager.getInstance().get_order_list(req));
        assertEquals("反光警示三角架 60.00", paid.get(0).getGoods_name() + " " + paid.get(0).getPay_price());
    }
}
