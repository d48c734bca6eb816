/*
 * Pairs a login view with its presenter, which sends a LoginUserReq and passes the resulting
 * LoginUserResp to the view.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.LoginUserReq;
import com.elrinex.ygjy.model.resp.LoginUserResp;

public interface LoginContract {
    interface  LoginView extends BaseView{
        void showLoginStatus(LoginUserResp resp);
    }

    abstract class LoginPresenter extends BasePresenter<LoginView>{
        public abstract void requestLogin(LoginUserReq req);
    }
}
