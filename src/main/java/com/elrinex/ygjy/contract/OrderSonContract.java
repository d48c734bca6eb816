/*
 * Declares the order list view and presenter, typed on it through BasePresenter. It lists orders,
 * performs confirm, cancel and delete actions, and pays.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.OrderListReq;
import com.elrinex.ygjy.model.req.PayOrderReq;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.OrderListResp;

import java.util.List;

public interface OrderSonContract {
    interface  OrderSonView extends BaseView{
        void showOrderListData(List<OrderListResp>resps);
        /**
         * One int-keyed callback stands in for the three order actions, which have no callbacks of
         * their own.
         */
        void showOrderStatus(int type);
        void showPayStatus(CreateTaskResp data);
    }

    abstract class OrderSonPresenter extends BasePresenter<OrderSonView>{
        public abstract void getOrderList(OrderListReq req);
        /**
         * Confirm, cancel and delete all take a GetAddressInfoReq.
         */
        public abstract void confirm_right_order(GetAddressInfoReq req);
        public abstract void cancel_an_order(GetAddressInfoReq req);
        public abstract void delete_order(GetAddressInfoReq req);
        /**
         * Payment is reported as a CreateTaskResp.
         */
        public abstract void paymentOrder(PayOrderReq req);
    }
}
