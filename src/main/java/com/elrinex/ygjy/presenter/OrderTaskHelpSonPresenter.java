/*
 * Serves a task-order screen: a paged list of task orders, one order's details, and agreeing to a
 * cancellation. The list and the detail share GetTaskOrderListResp, so one item type feeds both
 * views. Each call subscribes a MyObserver on mView and registers the subscription with
 * addSubscribe. The agree action uses the blank-response chain and tells the view only that it
 * succeeded.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.OrderTaskHelpSonContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.GetTaskOrderListResp;

import java.util.List;

public class OrderTaskHelpSonPresenter extends OrderTaskHelpSonContract.OrderTaskHelpSonPresenter {
    @Override
    public void getTaskOrderList(PageReq req) {
        // The PageReq is forwarded as is, and each page arrives as its own call to
        // showOrderListData, so any appending across pages is left to the view.
        addSubscribe(DataManager.getInstance().get_task_order_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<GetTaskOrderListResp>>(mView) {
                    @Override
                    public void onNext(List<GetTaskOrderListResp> getTaskOrderListResps) {
                        mView.showOrderListData(getTaskOrderListResps);
                    }
                }));
    }

    @Override
    public void getTaskOrderInfo(GetAddressInfoReq req) {
        addSubscribe(DataManager.getInstance().get_task_order_info(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<GetTaskOrderListResp>(mView) {
                    @Override
                    public void onNext(GetTaskOrderListResp getTaskOrderListResp) {
                        mView.showTaskOrderInfo(getTaskOrderListResp);
                    }
                }));
    }

    @Override
    public void agreeCancelOrder(GetAddressInfoReq req) {
        // Success calls showAgreeCancelOrderStatus with no data, so a view that needs the order's
        // new state must call getTaskOrderInfo again.
        addSubscribe(DataManager.getInstance().agree_cancel_order(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showAgreeCancelOrderStatus();
                    }
                }));
    }
}
