/*
 * Declares the wallet view and presenter, typed on it through BasePresenter. It loads wallet data,
 * creates an account, reads withdrawal info and submits a withdrawal.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseReq;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.CreateAccountReq;
import com.elrinex.ygjy.model.req.WithdrawalReq;
import com.elrinex.ygjy.model.resp.MyWalletResp;
import com.elrinex.ygjy.model.resp.WithdrawalInfoResp;

public interface MyWalletContract {
    interface MyWalletView extends BaseView{
        void showUserData(MyWalletResp resp);
        void showCreateAccountStatus();
        void showWithdrawalInfo(WithdrawalInfoResp resp);
        void showWithdrawalStatus();
    }

    abstract class  MyWalletPresenter extends BasePresenter<MyWalletView>{
        /**
         * The two read requests take a plain BaseReq. The two write requests take their own
         * request types and are answered without data.
         */
        public abstract void get_user_data(BaseReq req);
        public abstract void create_account(CreateAccountReq req);
        public abstract void get_withdrawal(BaseReq req);
        public abstract void withdrawal(WithdrawalReq req);
    }
}
