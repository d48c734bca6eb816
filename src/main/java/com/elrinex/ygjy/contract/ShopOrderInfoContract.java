/*
 * Declares the order-detail screen's view and presenter. The detail, confirm, cancel and delete
 * requests all take the same GetAddressInfoReq type to identify the order, while payment alone
 * takes a PayOrderReq. The view receives an OrderDetailResp, an int status code, or a
 * CreateTaskResp from payment.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.OrderDetailResp;

public interface ShopOrderInfoContract {
    interface ShopOrderInfoView extends BaseView {
        void showOrderDetail(OrderDetailResp detail);

        void showOrderStatus(int type);

        void showPayStatus(CreateTaskResp data);
    }

    abstract class ShopOrderInfoPresenter extends BasePresenter<ShopOrderInfoView> {
        public abstract void getOrderDetail(GetAddressInfoReq getAddressInfoReq);

        public abstract void confirm_right_order(GetAddressInfoReq getAddressInfoReq);

        public abstract void cancel_an_order(GetAddressInfoReq getAddressInfoReq);

        public abstract void delete_order(GetAddressInfoReq getAddressInfoReq);

        public abstract void paymentOrder(PayOrderReq payOrderReq);
    }
}
