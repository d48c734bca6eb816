/*
 * Sends user feedback and tells the view when the request succeeds. It uses RxBlankDataUtil
 * instead of RxUtil because the reply carries no payload. The observer therefore takes a
 * BlankHttpResponse, and onNext calls showFeedBackStatus without passing anything on.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.FeedBackContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.model.req.FeedBackReq;

/**
 * 意见反馈 presenter
 */
public class FeedBackPresenter extends FeedBackContract.FeedBackPresenter {


    @Override
    public void feedback(FeedBackReq req) {
        addSubscribe(DataManager.getInstance().feedback(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showFeedBackStatus();
                    }
                }));
    }
}
