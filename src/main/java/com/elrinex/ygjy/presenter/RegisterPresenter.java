/*
 * Handles sign-up and password recovery: sending an SMS code, registering and resetting a
 * password. sendSms and resetPwd use the blank-response chain and pass the raw BlankHttpResponse
 * to the view. register uses the RxUtil chain and passes a LoginUserResp to showRegisterStatus.
 * Nothing is stored in the presenter, so the order of the calls is left to the view.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.RegisterContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.RegisterReq;
import com.elrinex.ygjy.model.req.ResetPwdReq;
import com.elrinex.ygjy.model.req.SendSmsReq;
import com.elrinex.ygjy.model.resp.LoginUserResp;

public class RegisterPresenter extends RegisterContract.RegisterPresenter {

    @Override
    public void sendSms(SendSmsReq req) {
        addSubscribe(DataManager.getInstance().sendSms(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showSendSmsStatus(blankHttpResponse);
                    }
                }));
    }

    @Override
    public void register(RegisterReq req) {
        // register is the only call here with a typed payload, so it alone uses the RxUtil pair,
        // and its chain must emit LoginUserResp to fit the observer.
        addSubscribe(DataManager.getInstance().register(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<LoginUserResp>(mView) {
                    @Override
                    public void onNext(LoginUserResp loginUserResp) {
                        mView.showRegisterStatus(loginUserResp);
                    }
                }));
    }

    @Override
    public void resetPwd(ResetPwdReq req) {
        // The reset result goes to showChangePwdStatus with the full BlankHttpResponse, apart from
        // showSendSmsStatus, so the view can tell a sent code from a completed reset.
        addSubscribe(DataManager.getInstance().resetPwd(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showChangePwdStatus(blankHttpResponse);
                    }
                }));
    }


}
