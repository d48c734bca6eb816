/*
 * Pairs a goods-detail view with its presenter, which requests details with a GetGoodsInfoReq and
 * shows a GoodsInfoResp.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.GetGoodsInfoReq;
import com.elrinex.ygjy.model.resp.GoodsInfoResp;

public interface GoodsInfoContract {
    interface  GoodsInfoView extends BaseView{
        void showGoodsInfo(GoodsInfoResp goodsInfoResp);
    }

    abstract class GoodsInfoPresenter extends BasePresenter<GoodsInfoView>{
        public abstract void getGoodsInfo(GetGoodsInfoReq req);
    }
}
