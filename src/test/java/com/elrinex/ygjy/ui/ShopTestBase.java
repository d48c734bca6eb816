package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.AlipayForTests;
import com.alipay.sdk.app.PayTask;
import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;
import com.elrinex.ygjy.base.MainHttpResponse;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.req.CommitOrderReq;
import com.elrinex.ygjy.model.req.EditAddressReq;
import com.elrinex.ygjy.model.req.GiveReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.AddressListResp;

import java.util.List;

import io.reactivex.Flowable;

/**
 * What the shop tests share: the main screen's shop orders, and addresses and
 * orders made and paid through the app's own calls.
 */
public abstract class ShopTestBase extends BackendTest {

    /** The list of a tab (0 全部, 1 待支付, 2 待收货, 3 已完成) of the main screen's shop orders. */
    protected static RecyclerView shopOrders(MainActivity main, int tab) {
        ((ViewPager) main.findViewById(R.id.viewPage_main)).setCurrentItem(2);
        click(main, R.id.tv_order_fg_shop);
        return page(main.findViewById(R.id.shop_vp), tab).findViewById(R.id.rv_shop_fg);
    }

    protected static <T> T ok(Flowable<MainHttpResponse<T>> call) {
        MainHttpResponse<T> reply = call.blockingFirst();
        assertEquals(reply.getMsg(), 1, reply.getCode());
        return reply.getData();
    }

    /** The message of a reply, success ("操作成功") or refusal. */
    protected static String msg(Flowable<?> call) {
        Object reply = call.blockingFirst();
        return reply instanceof BlankHttpResponse ? ((BlankHttpResponse) reply).getMsg() : ((MainHttpResponse<?>) reply).getMsg();
    }

    /** A new address in 山东省临沂市兰山区; the user's first one is the default at checkout. */
    protected static AddressListResp addAddress(String name) {
        EditAddressReq req = new EditAddressReq();
        req.setName(name);
        req.setPhone("13912345678");
        req.setDetail("沂蒙路1号");
        req.setProvince_id("370000");
        req.setCity_id("371300");
        req.setRegion_id("371302");
        assertEquals("操作成功", msg(DataManager.getInstance().edit_address(req)));
        PageReq page = new PageReq();
        page.setP(1);
        List<AddressListResp> all = ok(DataManager.getInstance().get_address_list(page));
        return all.get(all.size() - 1);
    }

    /** A shop order to the user's first address (made if there is none); answers its order number. */
    protected static String buy(String goodsId, String sku, int num) {
        PageReq page = new PageReq();
        page.setP(1);
        List<AddressListResp> all = ok(DataManager.getInstance().get_address_list(page));
        CommitOrderReq req = new CommitOrderReq();
        req.setGoods_id(goodsId);
        req.setGoods_sku_id(sku);
        req.setGoods_num("" + num);
        req.setAddress_id("" + (all.isEmpty() ? addAddress("韩梅梅") : all.get(0)).getAddress_id());
        return ok(DataManager.getInstance().buy_now_submit(req)).getOrder_no();
    }

    protected static String donate(String goodsId, int num) {
        GiveReq req = new GiveReq();
        req.setGoods_id(goodsId);
        req.setGoods_sku_id("");
        req.setGoods_num("" + num);
        req.setIs_anonymous("0");
        req.setName("蓝天救援队");
        req.setPhone("13912345678");
        return ok(DataManager.getInstance().buy_now_submit_donate(req)).getOrder_no();
    }

    /** Pays with Alipay answering paid, as PayHelper would. */
    protected static void pay(String orderNo) {
        PayOrderReq req = new PayOrderReq();
        req.setOrder_no(orderNo);
        req.setPay_type("1");
        String orderInfo = ok(DataManager.getInstance().payment_order(req)).getData();
        AlipayForTests.answerPaid(true);
        new PayTask(null).payV2(orderInfo, true);
        AlipayForTests.answerPaid(false);
    }
}
