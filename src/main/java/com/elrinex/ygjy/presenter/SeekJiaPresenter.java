/*
 * Serves a pair of list and detail screens: a location-based list of IndexDataResp.SeekBean items,
 * and a single item fetched by GetAddressInfoReq. Both results use the same SeekBean type, so list
 * rows and the detail view read one model. Each call subscribes a MyObserver on mView, registers
 * it with addSubscribe and keeps no state.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.SeekJiaContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.LngAndLatReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.IndexDataResp;

import java.util.List;

public class SeekJiaPresenter extends SeekJiaContract.SeekJiaPresenter {
    @Override
    public void get_seek_home_list(LngAndLatReq req) {
        addSubscribe(DataManager.getInstance().get_seek_home_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<IndexDataResp.SeekBean>>(mView) {
                    @Override
                    public void onNext(List<IndexDataResp.SeekBean> seekBeans) {
                        mView.showSeekJiaList(seekBeans);
                    }
                }));
    }

    @Override
    public void get_seek_home_info(GetAddressInfoReq req) {
        // The detail call takes GetAddressInfoReq as its request, the same type the other
        // presenters here use to name a single record.
        addSubscribe(DataManager.getInstance().get_seek_home_info(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<IndexDataResp.SeekBean>(mView) {
                    @Override
                    public void onNext(IndexDataResp.SeekBean seekBean) {
                        mView.showSeekJiaInfo(seekBean);
                    }
                }));
    }
}
