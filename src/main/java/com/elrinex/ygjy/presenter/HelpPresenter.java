/*
 * Fetches the rescue list for its screen: the RescueListReq goes through DataManager and the
 * RxUtil transformers, and the list that arrives in onNext is passed to showRescueList unchanged.
 * The subscriber is registered with addSubscribe, and error handling is left to MyObserver.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.HelpContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.RescueListReq;
import com.elrinex.ygjy.model.resp.RescueListResp;

import java.util.List;

/**
 * 互济申请 presenter
 */
public class HelpPresenter extends HelpContract.HelpPresenter {

    @Override
    public void getRescueList(RescueListReq req) {
        addSubscribe(DataManager.getInstance().get_rescue_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<RescueListResp>>(mView) {
                    @Override
                    public void onNext(List<RescueListResp> respList) {
                        mView.showRescueList(respList);
                    }
                }));
    }
}
