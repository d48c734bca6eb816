/*
 * Supports confirming an order from the user's order list, with image uploads. confirmOrder and
 * userConfirmOrder call different endpoints with the same ConfirmOrderReq. Both report through
 * showConfirmOrderStatus, so the view cannot tell them apart from the callback alone. commonUpload
 * works as in MineFgPresenter, one request per image.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.OrderConfirmContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.ConfirmOrderReq;
import com.elrinex.ygjy.utils.ToolUtils;

import java.util.List;

/**
 * 用户订单列表 订单确认 presenter
 */
public class OrderConfirmPresenter extends OrderConfirmContract.OrderConfirmPresenter{


    @Override
    public void confirmOrder(ConfirmOrderReq req) {
        addSubscribe(DataManager.getInstance().confirm_order(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse response) {
                        mView.showConfirmOrderStatus(response);
                    }
                }));
    }

    @Override
    public void commonUpload(List<String> imageFiles) {

        // A list of two paths starts two independent uploads. Each success calls showUploadFile
        // with one URL, and nothing signals that the whole batch has finished.
        for (int i = 0; i < imageFiles.size(); i++) {
            addSubscribe(DataManager.getInstance().commonUpload(ToolUtils.getPartBody(imageFiles.get(i)))
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new MyObserver<String>(mView) {
                        @Override
                        public void onNext(String url) {
                            mView.showUploadFile(url);
                        }
                    })
            );
        }
    }

    @Override
    public void userConfirmOrder(ConfirmOrderReq req) {
        // Same user_confirm_order request as OrderHelpSonPresenter.userConfirmOrder, but the
        // response is passed on rather than turned into a status code.
        addSubscribe(DataManager.getInstance().user_confirm_order(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse response) {
                        mView.showConfirmOrderStatus(response);
                    }
                }));
    }
}
