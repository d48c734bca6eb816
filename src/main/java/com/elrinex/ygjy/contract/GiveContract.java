/*
 * Declares the donation flow: the presenter, typed on the view through BasePresenter, submits a
 * GiveReq and then pays a PayOrderReq.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.GiveReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.OrderNoResp;

public interface GiveContract {
    interface GiveView extends BaseView{
        /**
         * Gets an OrderNoResp from the donate submission, which the payment step can then follow.
         */
        void showBuyNowSubmitDonateStatus(OrderNoResp resp);
        void showPayStatus(CreateTaskResp data);
    }

    abstract class GivePresenter extends BasePresenter<GiveView>{
        public abstract void buyNowSubmitDonate(GiveReq req);
        public abstract void paymentOrder(PayOrderReq req);
    }
}
