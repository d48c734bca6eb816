/*
 * Backs a settings screen with four account actions: changing the password, logging out, fetching
 * web content by type, and logoff. All four use the blank-response chain. changePwd, logout and
 * logoff give the view a bare signal, while getWebInfo passes its BlankHttpResponse on. The
 * presenter keeps no state, so any session cleanup after logout or logoff is left to the view
 * callbacks.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.SettingContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.model.req.ChangePwdReq;

public class SettingPresenter extends SettingContract.SettingPresenter {

    @Override
    public void changePwd(ChangePwdReq req) {
        addSubscribe(DataManager.getInstance().changePwd(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showChangePwdStatus();
                    }
                }));
    }

    @Override
    public void logout() {
        addSubscribe(DataManager.getInstance().logout()
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showLoginOutStatus();
                    }
                }));
    }

    @Override
    public void getWebInfo(String type) {
        // type is captured by the inner observer and sent back with the response. So when two
        // calls with different types are in flight, each reports its own type, whichever one
        // finishes first.
        addSubscribe(DataManager.getInstance().getWebInfo(type)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showGetWebInfo(type,blankHttpResponse);
                    }
                }));
    }

    @Override
    public void logoff() {
        // logoff and logout call separate endpoints and report through separate callbacks,
        // showLogoff and showLoginOutStatus, so swapping the two would send the view down the
        // wrong path.
        addSubscribe(DataManager.getInstance().logoff()
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showLogoff();
                    }
                }));
    }
}
