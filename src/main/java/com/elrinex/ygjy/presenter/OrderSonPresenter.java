/*
 * Drives an order list screen: it fetches a page of orders, makes three state changes on one order
 * (delete, cancel and confirm) and pays for an order. The three state changes share one view
 * callback, showOrderStatus, and the view tells them apart by an int code. Payment instead returns
 * a CreateTaskResp through showPayStatus. Every request uses the same subscribe-and-register
 * chain, and the presenter keeps no state.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.OrderSonContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.OrderListReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.OrderListResp;

import java.util.List;

public class OrderSonPresenter extends OrderSonContract.OrderSonPresenter {

    @Override
    public void getOrderList(OrderListReq req) {
        addSubscribe(DataManager.getInstance().get_order_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<OrderListResp>>(mView) {
                    @Override
                    public void onNext(List<OrderListResp> orderListResps) {
                        mView.showOrderListData(orderListResps);
                    }
                }));
    }

    @Override
    public void delete_order(GetAddressInfoReq req) {
        // Delete reports code 2 to showOrderStatus, cancel reports 1 and confirm reports 0, so the
        // view must branch on these exact values; changing one here means changing the view to
        // match.
        addSubscribe(DataManager.getInstance().delete_order(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showOrderStatus(2);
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
                        mView.showOrderStatus(1);
                    }
                }));
    }

    @Override
    public void confirm_right_order(GetAddressInfoReq req) {
        // Confirm reports code 0. For example, a successful confirm and then a successful delete
        // produce showOrderStatus(0) and showOrderStatus(2), but nothing here fixes the order in
        // which separate requests finish.
        addSubscribe(DataManager.getInstance().confirm_right_order(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showOrderStatus(0);
                    }
                }));
    }

    @Override
    public void paymentOrder(PayOrderReq req) {
        // Unlike the three state changes above, payment uses the RxUtil pair because its response
        // carries a CreateTaskResp, which is passed to the view as received.
        addSubscribe(DataManager.getInstance().payment_order(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<CreateTaskResp>(mView) {
                    @Override
                    public void onNext(CreateTaskResp createTaskResp) {
                        mView.showPayStatus(createTaskResp);
                    }
                }));
    }
}
