/*
 * Drives one shop order's detail screen. It loads the order, confirms, cancels or deletes it, and
 * starts payment, each as a DataManager call wrapped in scheduler and result transformers and
 * registered with addSubscribe. Calls that return a payload go through RxUtil and pass that
 * payload to the view. The three status actions go through RxBlankDataUtil, which yields a
 * BlankHttpResponse, and report only a fixed status number. The presenter keeps no order state of
 * its own; everything is pushed to mView.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.ShopOrderInfoContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.OrderDetailResp;

/**
 * 商城订单详情 presenter. The order actions share showOrderStatus with the codes of
 * OrderSonPresenter: 0 after confirm_right_order, 1 after cancel_an_order, 2 after delete_order.
 */
public class ShopOrderInfoPresenter extends ShopOrderInfoContract.ShopOrderInfoPresenter {

    @Override
    public void getOrderDetail(GetAddressInfoReq req) {
        // The same GetAddressInfoReq type identifies the order for this detail load and for all
        // three status actions.
        addSubscribe(DataManager.getInstance().get_order_detail(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<OrderDetailResp>(mView) {
                    @Override
                    public void onNext(OrderDetailResp resp) {
                        mView.showOrderDetail(resp);
                    }
                }));
    }

    @Override
    public void confirm_right_order(GetAddressInfoReq req) {
        // Confirming returns no payload, so the blank-response transformers are used. onNext only
        // signals that the call went through, and the BlankHttpResponse body is never read.
        addSubscribe(DataManager.getInstance().confirm_right_order(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        // 0 marks a confirmed order.
                        mView.showOrderStatus(0);
                    }
                }));
    }

    @Override
    public void cancel_an_order(GetAddressInfoReq req) {
        addSubscribe(DataManager.getInstance().cancel_an_order(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        // 1 marks a cancelled order.
                        mView.showOrderStatus(1);
                    }
                }));
    }

    @Override
    public void delete_order(GetAddressInfoReq req) {
        // Nothing here tracks the order's current state, so if cancel and delete results arrive
        // out of order, the view sees whichever status number came last.
        addSubscribe(DataManager.getInstance().delete_order(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        // 2 marks a deleted order.
                        mView.showOrderStatus(2);
                    }
                }));
    }

    @Override
    public void paymentOrder(PayOrderReq req) {
        // Payment returns data, so it goes through RxUtil and hands a CreateTaskResp to the view.
        addSubscribe(DataManager.getInstance().payment_order(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<CreateTaskResp>(mView) {
                    @Override
                    public void onNext(CreateTaskResp createTaskResp) {
                        // The payload reaches the view unchanged; this presenter does not inspect
                        // any of its fields.
                        mView.showPayStatus(createTaskResp);
                    }
                }));
    }
}
