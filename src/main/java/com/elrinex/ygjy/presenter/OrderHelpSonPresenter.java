/*
 * Manages one user's orders: listing them, loading one order's details, cancelling and confirming.
 * The two reads use RxUtil and pass their typed result to the view. Cancel and confirm use
 * RxBlankDataUtil and report through a shared showOrderStatus callback, with a code that says
 * which action succeeded. Every chain subscribes a MyObserver bound to mView and is registered
 * with addSubscribe.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.OrderHelpSonContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.ConfirmOrderReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.OrderListReq;
import com.elrinex.ygjy.model.resp.GetUserOrderListResp;

import java.util.List;

/**
 * 某个用户的订单 presenter
 */
public class OrderHelpSonPresenter extends OrderHelpSonContract.OrderHelpSonPresenter {

    @Override
    public void getUserOrderList(OrderListReq req) {
        addSubscribe(DataManager.getInstance().get_user_order_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<GetUserOrderListResp>>(mView) {
                    @Override
                    public void onNext(List<GetUserOrderListResp> respList) {
                        mView.showOrderListData(respList);
                    }
                }));

    }

    @Override
    public void getUserOrderInfo(GetAddressInfoReq req) {
        // The details arrive as a single GetUserOrderListResp, the same type as one list item, and
        // go to showUserOrderInfo.
        addSubscribe(DataManager.getInstance().get_user_order_info(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<GetUserOrderListResp>(mView) {
                    @Override
                    public void onNext(GetUserOrderListResp resp) {
                        mView.showUserOrderInfo(resp);
                    }
                }));
    }

    @Override
    public void userCancelOrder(GetAddressInfoReq req) {
        addSubscribe(DataManager.getInstance().user_cancel_order(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        // Code 1 tells showOrderStatus that a cancel succeeded; userConfirmOrder
                        // uses 2, so the two values must stay distinct for the view to branch
                        // correctly.
                        mView.showOrderStatus(1);
                    }
                }));
    }

    @Override
    public void userConfirmOrder(ConfirmOrderReq req) {
        addSubscribe(DataManager.getInstance().user_confirm_order(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        // Code 2 marks a successful confirmation; a failed request sends no code,
                        // since only onNext is overridden.
                        mView.showOrderStatus(2);
                    }
                }));
    }
}
