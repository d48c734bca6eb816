/*
 * Pairs a mobile-change view with its presenter, typed on it through BasePresenter, offering an
 * SMS send and the change request.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.ChangeMobileReq;
import com.elrinex.ygjy.model.req.SendSmsReq;

public interface ChangMobileContract {
    interface ChangMobileView extends BaseView{
        /**
         * Gets the raw BlankHttpResponse, whereas the change-mobile result is reported with no
         * data at all.
         */
        void showSendSmsStatus(BlankHttpResponse response);
        void showChangeMobileStatus();
    }

    abstract class ChangMobilePresenter extends BasePresenter<ChangMobileView>{
        public abstract void sendSms(SendSmsReq req);
        public abstract void changeMobile(ChangeMobileReq req);
    }
}
