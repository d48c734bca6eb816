/*
 * Pairs a view showing a brand list with its presenter, which requests that list page by page
 * through a PageReq.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.resp.IndexDataResp;

import java.util.List;

public interface RyqFgContract {
    interface RyqFgView extends BaseView{
        /**
         * Entries use the nested IndexDataResp.Brand type.
         */
        void showBrandList(List<IndexDataResp.Brand> brandList);
    }
    abstract class RyqFgPresenter extends BasePresenter<RyqFgView>{
            public abstract void getBrandList(PageReq req);
    }
}
