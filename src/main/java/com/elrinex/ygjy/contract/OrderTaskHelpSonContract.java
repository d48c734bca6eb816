/*
 * Declares the task order view and presenter, typed on it through BasePresenter. It lists task
 * orders by page, loads one order's details and agrees to cancel an order.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.GetTaskOrderListResp;

import java.util.List;

public interface OrderTaskHelpSonContract {
    interface OrderTaskHelpSonView extends BaseView{
        void showOrderListData (List<GetTaskOrderListResp> listResps);
        /**
         * Detail data uses GetTaskOrderListResp, the same type as the list entries.
         */
        void showTaskOrderInfo(GetTaskOrderListResp getTaskOrderListResp);
        void showAgreeCancelOrderStatus();
    }

    abstract class OrderTaskHelpSonPresenter extends BasePresenter<OrderTaskHelpSonView>{
        public abstract void getTaskOrderList(PageReq req);
        public abstract void getTaskOrderInfo(GetAddressInfoReq req);
        /**
         * Uses the same GetAddressInfoReq as the detail request, and is answered with no data.
         */
        public abstract void agreeCancelOrder(GetAddressInfoReq req);
    }
}
