/*
 * Binds ShopMainView to ShopMainPresenter. getCategoryList takes no arguments and pairs with
 * showCategoryList, which receives ShopTitleResp items; getGoodsList takes a GetGoodsListReq and
 * pairs with showGoodsList, which receives GoodsListResp items.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.GetGoodsListReq;
import com.elrinex.ygjy.model.resp.GoodsListResp;
import com.elrinex.ygjy.model.resp.ShopTitleResp;

import java.util.List;

public interface ShopMainContract {
    interface ShopMainView extends BaseView {
        void showCategoryList(List<ShopTitleResp> data);

        void showGoodsList(List<GoodsListResp> data);
    }

    abstract class ShopMainPresenter extends BasePresenter<ShopMainView> {
        public abstract void getCategoryList();

        public abstract void getGoodsList(GetGoodsListReq getGoodsListReq);
    }
}
