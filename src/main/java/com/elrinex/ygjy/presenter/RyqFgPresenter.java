/*
 * Fetches one page of brands: it forwards a PageReq to get_brand_list and passes the returned
 * List<IndexDataResp.Brand> to showBrandList. The brand type is nested in IndexDataResp, so it
 * shares its shape with that response.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.RyqFgContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.resp.IndexDataResp;

import java.util.List;

public class RyqFgPresenter extends RyqFgContract.RyqFgPresenter {
    @Override
    public void getBrandList(PageReq req) {
        addSubscribe(DataManager.getInstance().get_brand_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<IndexDataResp.Brand>>(mView) {
                    @Override
                    public void onNext(List<IndexDataResp.Brand> brands) {
                        mView.showBrandList(brands);
                    }
                }));
    }
}
