/*
 * Backs the gift screen with two requests: submitting a donated buy-now order and paying an order.
 * Both go through DataManager, the RxUtil transformers and a MyObserver tied to mView, and are
 * registered with addSubscribe. Only onNext is overridden, so failures are left to MyObserver.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.GiveContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.GiveReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.OrderNoResp;

/**
 * 赠送 presenter
 */
public class GivePresenter extends GiveContract.GivePresenter {



    @Override
    public void buyNowSubmitDonate(GiveReq req) {
        // The returned OrderNoResp is handed to the view whole; paying for the order is a separate
        // paymentOrder call.
        addSubscribe(DataManager.getInstance().buy_now_submit_donate(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<OrderNoResp>(mView) {
                    @Override
                    public void onNext(OrderNoResp resp) {
                        mView.showBuyNowSubmitDonateStatus(resp);
                    }
                }));

    }

    @Override
    public void paymentOrder(PayOrderReq req) {
        addSubscribe(DataManager.getInstance().payment_order(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<CreateTaskResp>(mView) {
                    @Override
                    public void onNext(CreateTaskResp resp) {
                        mView.showPayStatus(resp);
                    }
                }));

    }
}
