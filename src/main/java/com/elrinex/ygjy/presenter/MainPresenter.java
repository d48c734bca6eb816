/*
 * Handles two requests for the main activity: fetching version information and sending a location.
 * get_version needs no request object and uses RxUtil, so showVersion receives a VersionResp.
 * set_lng_lat uses RxBlankDataUtil because its reply has no payload, so its callback only signals
 * success. Both subscriptions are registered with addSubscribe.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.MainContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.SetLngLatReq;
import com.elrinex.ygjy.model.resp.VersionResp;

/**
 * mainactivity presenter
 */
public class MainPresenter extends MainContract.MainPresenter {


    @Override
    public void get_version() {
        addSubscribe(DataManager.getInstance().get_version()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<VersionResp>(mView) {
                    @Override
                    public void onNext(VersionResp resp) {
                        mView.showVersion(resp);
                    }
                }));
    }

    @Override
    public void set_lng_lat(SetLngLatReq req) {
        // Only onNext is overridden, so a failed location request produces no call to
        // showSet_lng_latStatus.
        addSubscribe(DataManager.getInstance().set_lng_lat(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showSet_lng_latStatus();
                    }
                }));
    }
}
