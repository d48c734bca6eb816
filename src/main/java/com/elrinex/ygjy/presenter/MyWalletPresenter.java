/*
 * Drives the wallet screen with four requests: wallet data, creating an account, making a
 * withdrawal and reading withdrawal information. The two reads use RxUtil and hand their typed
 * response to the view. The two writes use RxBlankDataUtil and only signal success through
 * callbacks that take no arguments. Each chain subscribes a MyObserver bound to mView and is
 * registered through addSubscribe. Only onNext is overridden, so a failed request produces no view
 * callback from this class.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.base.BaseReq;
import com.elrinex.ygjy.contract.MyWalletContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.CreateAccountReq;
import com.elrinex.ygjy.model.req.WithdrawalReq;
import com.elrinex.ygjy.model.resp.MyWalletResp;
import com.elrinex.ygjy.model.resp.WithdrawalInfoResp;

/**
 * 我的钱包 presenter
 */
public class MyWalletPresenter extends MyWalletContract.MyWalletPresenter {


    @Override
    public void get_user_data(BaseReq req) {
        // The get_user_data endpoint answers with a MyWalletResp here, which showUserData
        // receives.
        addSubscribe(DataManager.getInstance().get_user_data(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<MyWalletResp>(mView) {
                    @Override
                    public void onNext(MyWalletResp resp) {
                        mView.showUserData(resp);
                    }
                }));

    }

    @Override
    public void create_account(CreateAccountReq req) {
        addSubscribe(DataManager.getInstance().create_account(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showCreateAccountStatus();
                    }
                }));
    }

    @Override
    public void withdrawal(WithdrawalReq req) {
        // No data comes back, so the view learns only that the withdrawal succeeded; fresh data
        // needs another get_user_data or get_withdrawal call.
        addSubscribe(DataManager.getInstance().withdrawal(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showWithdrawalStatus();
                    }
                }));

    }

    @Override
    public void get_withdrawal(BaseReq req) {
        addSubscribe(DataManager.getInstance().get_withdrawal(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<WithdrawalInfoResp>(mView) {
                    @Override
                    public void onNext(WithdrawalInfoResp resp) {
                        mView.showWithdrawalInfo(resp);
                    }
                }));
    }
}
