/*
 * Sends the login request and reports the outcome through a single view callback, showLoginStatus,
 * on both success and failure.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.LoginContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.LoginUserReq;
import com.elrinex.ygjy.model.resp.LoginUserResp;

/**
 * 登陆 presenter
 */
public class LoginPresenter extends LoginContract.LoginPresenter {


    @Override
    public void requestLogin(LoginUserReq req) {
        addSubscribe(DataManager.getInstance().login(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<LoginUserResp>(mView) {
                    @Override
                    public void onNext(LoginUserResp resp) {
                        mView.showLoginStatus(resp);
                    }

                    // On failure the inherited error handling runs first. Then a fresh
                    // LoginUserResp with error code 10 goes to showLoginStatus, so the view gets a
                    // login result either way and must check the error field to tell a failed
                    // request from a real reply.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoginUserResp resp = new LoginUserResp();
                        resp.setError(10);
                        mView.showLoginStatus(resp);
                    }
                }));

    }


}
