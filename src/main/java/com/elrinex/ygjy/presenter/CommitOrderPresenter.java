/*
 * Drives the order confirmation screen with four independent requests: the address list, the
 * buy-now confirmation data, order submission and payment. Each method starts a chain from the
 * DataManager singleton and applies the RxUtil scheduler and result transformers. It subscribes a
 * MyObserver bound to the inherited mView, so a successful item goes to one view callback. The
 * subscriber is registered through addSubscribe. Nothing here enforces an order of calls; the
 * caller decides when to submit and pay.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.CommitOrderContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.req.CommitOrderReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.AddressListResp;
import com.elrinex.ygjy.model.resp.BuyNowConfirmResp;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.OrderNoResp;

import java.util.List;

/**
 * 确认下单 presenter
 */
public class CommitOrderPresenter extends CommitOrderContract.CommitOrderPresenter {


    @Override
    public void getAddressList(PageReq req) {
        // The observer is typed to List<AddressListResp>, so the handleResult step yields the list
        // itself, and showAddressList receives it unchanged.
        addSubscribe(DataManager.getInstance().get_address_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<AddressListResp>>(mView) {
                    @Override
                    public void onNext(List<AddressListResp> respList) {
                        mView.showAddressList(respList);
                    }
                }));

    }

    @Override
    public void buyNowConfirm(CommitOrderReq req) {
        addSubscribe(DataManager.getInstance().buy_now_confirm(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<BuyNowConfirmResp>(mView) {
                    @Override
                    public void onNext(BuyNowConfirmResp resp) {
                        mView.showBuyNowConfirmData(resp);
                    }
                }));

    }

    @Override
    public void paymentOrder(PayOrderReq req) {
        // Uses the same payment_order request and showPayStatus callback as
        // GivePresenter.paymentOrder, and hands over the CreateTaskResp as is.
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

    @Override
    public void buyNowSubmit(CommitOrderReq req) {
        // Takes the same CommitOrderReq type as buyNowConfirm but calls a different endpoint, and
        // reports the OrderNoResp through showBuyNowSubmitStatus.
        addSubscribe(DataManager.getInstance().buy_now_submit(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<OrderNoResp>(mView) {
                    @Override
                    public void onNext(OrderNoResp resp) {
                        mView.showBuyNowSubmitStatus(resp);
                    }
                }));
    }

}
