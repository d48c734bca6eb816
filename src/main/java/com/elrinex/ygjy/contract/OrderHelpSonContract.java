/*
 * Declares the user order view and presenter, typed on it through BasePresenter. It covers listing
 * orders, confirming, cancelling and loading one order's details.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.ConfirmOrderReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.OrderListReq;
import com.elrinex.ygjy.model.resp.GetUserOrderListResp;

import java.util.List;

public interface OrderHelpSonContract {
    interface OrderHelpSonView extends BaseView{
        void showOrderListData(List<GetUserOrderListResp>resps);
        /**
         * A single status callback keyed by an int, rather than one callback per action.
         */
        void showOrderStatus(int type);
        /**
         * Details arrive as GetUserOrderListResp, the same type as the list entries.
         */
        void showUserOrderInfo(GetUserOrderListResp data);
    }

    abstract class OrderHelpSonPresenter extends BasePresenter<OrderHelpSonView>{
        public abstract void getUserOrderList(OrderListReq req);
        public abstract void userConfirmOrder(ConfirmOrderReq req);
        /**
         * Cancel and detail requests both take a GetAddressInfoReq.
         */
        public abstract void userCancelOrder(GetAddressInfoReq req);
        public abstract void getUserOrderInfo(GetAddressInfoReq req);
    }
}
