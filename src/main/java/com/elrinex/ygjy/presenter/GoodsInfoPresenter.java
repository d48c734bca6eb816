/*
 * Loads one goods detail record: getGoodsInfo sends the request through DataManager and the RxUtil
 * transformers, and the MyObserver passes the resulting GoodsInfoResp to showGoodsInfo. The
 * subscription is registered with addSubscribe, and errors go to MyObserver's own handling.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.GoodsInfoContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.GetGoodsInfoReq;
import com.elrinex.ygjy.model.resp.GoodsInfoResp;

/**
 * 商品详情 presenter
 */
public class GoodsInfoPresenter extends GoodsInfoContract.GoodsInfoPresenter {


    @Override
    public void getGoodsInfo(GetGoodsInfoReq req) {
        addSubscribe(DataManager.getInstance().get_goods_info(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<GoodsInfoResp>(mView) {
                    @Override
                    public void onNext(GoodsInfoResp resp) {
                        mView.showGoodsInfo(resp);
                    }
                }));
    }
}
