/*
 * Loads a list of notices: the PageReq goes through DataManager and the RxUtil transformers, and
 * the list from onNext reaches showNoticeList unchanged. The subscription is registered with
 * addSubscribe, and failures are left to MyObserver, so no notice callback fires on error.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.NoticeContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.resp.NoticeResp;

import java.util.List;

/**
 * 通知 presenter
 */
public class NoticePresenter extends NoticeContract.NoticePresenter {


    @Override
    public void getNoticeList(PageReq req) {
        addSubscribe(DataManager.getInstance().get_notice_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<NoticeResp>>(mView) {
                    @Override
                    public void onNext(List<NoticeResp> respList) {
                        mView.showNoticeList(respList);
                    }
                }));
    }
}
