/*
 * Loads the shop categories, and the goods of one category, from DataManager. Each call passes
 * through the shared scheduler transformer and then the result-unwrapping transformer. The
 * unwrapped list is handed straight to the view. Every subscription is registered with
 * addSubscribe, and each MyObserver is built with mView, so onNext does nothing but forward.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.ShopMainContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.GetGoodsListReq;
import com.elrinex.ygjy.model.resp.GoodsListResp;
import com.elrinex.ygjy.model.resp.ShopTitleResp;

import java.util.List;

/**
 * 商城 presenter. ShopMainActivity loads the categories, and each ShopSonFragment loads the goods
 * of its category.
 */
public class ShopMainPresenter extends ShopMainContract.ShopMainPresenter {

    @Override
    public void getCategoryList() {
        // handleResult turns the response into its List<ShopTitleResp> payload, which is why the
        // observer is typed on the bare list rather than on a response wrapper.
        addSubscribe(DataManager.getInstance().get_category_list()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<ShopTitleResp>>(mView) {
                    @Override
                    public void onNext(List<ShopTitleResp> respList) {
                        mView.showCategoryList(respList);
                    }
                }));
    }

    @Override
    public void getGoodsList(GetGoodsListReq req) {
        // The request is passed on unchanged, so the caller decides which category and page it
        // asks for.
        addSubscribe(DataManager.getInstance().get_goods_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<GoodsListResp>>(mView) {
                    @Override
                    public void onNext(List<GoodsListResp> respList) {
                        mView.showGoodsList(respList);
                    }
                }));
    }
}
