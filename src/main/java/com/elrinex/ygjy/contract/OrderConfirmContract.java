/*
 * Pairs an order-confirmation view with its presenter, typed on it through BasePresenter, covering
 * file upload and two confirm requests.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.ConfirmOrderReq;

import java.util.List;

public interface OrderConfirmContract {
    interface  OrderConfirmView extends BaseView{
        void showUploadFile(String url);
        /**
         * This is the only result callback besides uploads, and it passes the raw
         * BlankHttpResponse.
         */
        void showConfirmOrderStatus(BlankHttpResponse response);
    }

    abstract class OrderConfirmPresenter extends BasePresenter<OrderConfirmView>{
        public abstract void commonUpload(List<String> paths);
        /**
         * confirmOrder and userConfirmOrder take the same ConfirmOrderReq type.
         */
        public abstract void confirmOrder(ConfirmOrderReq req);
        public abstract void userConfirmOrder(ConfirmOrderReq req);
    }
}
