/*
 * Loads data for an order-taking screen: a location-based task list, one task's details and the
 * help-type list, and it submits acceptance of an order. Each method builds a request Observable
 * from the DataManager singleton and composes a scheduler helper and a result handler. It then
 * subscribes a MyObserver bound to mView and registers that subscription with addSubscribe.
 * Results reach the view only through onNext, and the presenter keeps no state between calls, so
 * the methods can be called in any order.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.OrderReceivingContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.LngAndLatReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.GetReceivingInfoReq;
import com.elrinex.ygjy.model.resp.GetTaskListResp;
import com.elrinex.ygjy.model.resp.HelpTypeResp;

import java.util.List;

public class OrderReceivingPresenter extends OrderReceivingContract.OrderReceivingPresenter {

    @Override
    public void getTaskList(LngAndLatReq req) {
        // The RxUtil pair is used wherever the response carries a payload, and this chain must
        // emit List<GetTaskListResp> for subscribeWith to accept this observer.
        addSubscribe(DataManager.getInstance().get_task_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<GetTaskListResp>>(mView) {
                    @Override
                    public void onNext(List<GetTaskListResp> getTaskListResps) {
                        mView.showTaskList(getTaskListResps);
                    }
                }));
    }

    @Override
    public void getTaskInfo(GetReceivingInfoReq req) {
        addSubscribe(DataManager.getInstance().get_task_info(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<GetTaskListResp>(mView) {
                    @Override
                    public void onNext(GetTaskListResp getTaskListResp) {
                        mView.showTaskInfo(getTaskListResp);
                    }
                }));
    }

    @Override
    public void orderReceiving(GetAddressInfoReq req) {
        // Acceptance carries no payload worth keeping, so it uses the RxBlankDataUtil pair. On
        // success the view gets a bare callback with no argument, and it has to fetch again if it
        // needs fresh task data.
        addSubscribe(DataManager.getInstance().order_receiving(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showOrderReceivingStatus();
                    }
                }));
    }

    @Override
    public void getHelpTypeList() {
        addSubscribe(DataManager.getInstance().get_type_list()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<HelpTypeResp>>(mView) {
                    @Override
                    public void onNext(List<HelpTypeResp> helpTypeResps) {
                        mView.showHelpTypeListData(helpTypeResps);
                    }
                }));
    }
}
