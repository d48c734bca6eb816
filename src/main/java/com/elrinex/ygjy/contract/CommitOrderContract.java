/*
 * Declares the order-commit view and presenter, typed on it through BasePresenter. It covers an
 * address list, an order confirmation, submission returning an OrderNoResp, and payment returning
 * a CreateTaskResp.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.req.CommitOrderReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.AddressListResp;
import com.elrinex.ygjy.model.resp.BuyNowConfirmResp;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.OrderNoResp;

import java.util.List;

public interface CommitOrderContract {
    interface  CommitOrderView extends BaseView{
        void showAddressList(List<AddressListResp> listResps);
        void showBuyNowConfirmData(BuyNowConfirmResp resp);
        void showBuyNowSubmitStatus(OrderNoResp resp);
        /**
         * Payment results use CreateTaskResp, the same type that task creation returns elsewhere.
         */
        void showPayStatus(CreateTaskResp data);
    }

    abstract class  CommitOrderPresenter extends BasePresenter<CommitOrderView>{
        public abstract void getAddressList(PageReq req);
        /**
         * Confirmation and submission take the same CommitOrderReq. They differ only in the
         * callback that carries their result.
         */
        public abstract void buyNowConfirm(CommitOrderReq req);
        public abstract void buyNowSubmit(CommitOrderReq req);
        public abstract void paymentOrder(PayOrderReq req);
    }
}
