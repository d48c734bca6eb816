/*
 * Declares the order-receiving view and presenter, typed on it through BasePresenter. It lists
 * tasks, shows one task's details, accepts a task and loads help types.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.LngAndLatReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.GetReceivingInfoReq;
import com.elrinex.ygjy.model.resp.GetTaskListResp;
import com.elrinex.ygjy.model.resp.HelpTypeResp;

import java.util.List;

public interface OrderReceivingContract {
    interface  OrderReceivingView extends BaseView{
        /**
         * The list and the detail callback share the GetTaskListResp type.
         */
        void showTaskList(List<GetTaskListResp>
                                  listResps);
        void showTaskInfo(GetTaskListResp resp);
        void showOrderReceivingStatus();
        void showHelpTypeListData(List<HelpTypeResp>helpTypeResps);
    }

    abstract class OrderReceivingPresenter extends BasePresenter<OrderReceivingView>{
        /**
         * The list request is built from an LngAndLatReq.
         */
        public abstract void getTaskList(LngAndLatReq req);
        /**
         * Details use their own GetReceivingInfoReq, not the GetAddressInfoReq that accepting a
         * task uses.
         */
        public abstract void getTaskInfo(GetReceivingInfoReq req);
        /**
         * Reuses GetAddressInfoReq as its request type and is answered by
         * showOrderReceivingStatus, which carries no data.
         */
        public abstract void orderReceiving(GetAddressInfoReq req);
        /**
         * Takes no arguments, like the help-type request in the car-help contract.
         */
        public abstract void getHelpTypeList();
    }
}
