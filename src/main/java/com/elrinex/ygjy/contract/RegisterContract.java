/*
 * Declares the registration view and presenter, typed on it through BasePresenter. It covers
 * sending an SMS, registering and resetting a password.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.RegisterReq;
import com.elrinex.ygjy.model.req.ResetPwdReq;
import com.elrinex.ygjy.model.req.SendSmsReq;
import com.elrinex.ygjy.model.resp.LoginUserResp;

public interface RegisterContract {
    interface RegisterView extends BaseView{
        /**
         * The SMS and password-reset results both arrive as a raw BlankHttpResponse.
         */
        void showSendSmsStatus(BlankHttpResponse response);
        /**
         * Registration returns a LoginUserResp, the same type the login contract shows.
         */
        void showRegisterStatus(LoginUserResp resp);
        void showChangePwdStatus(BlankHttpResponse response);
    }

    abstract class RegisterPresenter extends BasePresenter<RegisterView>{
        public abstract void sendSms(SendSmsReq req);
        public abstract void register(RegisterReq req);
        public abstract void resetPwd(ResetPwdReq req);
    }

}
