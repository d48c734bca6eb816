/*
 * Binds SettingView to SettingPresenter through BasePresenter's type parameter. Password change,
 * logout and logoff pair with view callbacks that take no arguments, while showGetWebInfo carries
 * a type string alongside the BlankHttpResponse, matching getWebInfo's parameter.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.ChangePwdReq;

public interface SettingContract {
    interface SettingView extends BaseView {
        void showChangePwdStatus();

        void showLoginOutStatus();

        void showGetWebInfo(String type, BlankHttpResponse response);

        void showLogoff();
    }

    abstract class SettingPresenter extends BasePresenter<SettingView> {
        public abstract void changePwd(ChangePwdReq changePwdReq);

        public abstract void getWebInfo(String type);

        public abstract void logoff();

        public abstract void logout();
    }
}
