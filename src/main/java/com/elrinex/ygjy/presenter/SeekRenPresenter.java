/*
 * Follows the same pattern as SeekJiaPresenter against the endpoints get_seek_list and
 * get_seek_info, with the same LngAndLatReq and GetAddressInfoReq inputs and the same
 * IndexDataResp.SeekBean results. The list goes to showSeekRenList and the single item goes to
 * showSeekRenInfo. Errors are left to MyObserver on mView.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.SeekRenContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.LngAndLatReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.IndexDataResp;

import java.util.List;

public class SeekRenPresenter extends SeekRenContract.SeekPresenter {

    @Override
    public void get_seek_list(LngAndLatReq req) {
        // Nothing is filtered or sorted here, so the list reaches the view in the order the chain
        // emits it.
        addSubscribe(DataManager.getInstance().get_seek_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<IndexDataResp.SeekBean>>(mView) {
                    @Override
                    public void onNext(List<IndexDataResp.SeekBean> seekBeans) {
                        mView.showSeekRenList(seekBeans);
                    }
                }));
    }

    @Override
    public void get_seek_info(GetAddressInfoReq req) {
        addSubscribe(DataManager.getInstance().get_seek_info(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<IndexDataResp.SeekBean>(mView) {
                    @Override
                    public void onNext(IndexDataResp.SeekBean seekBean) {
                        mView.showSeekRenInfo(seekBean);
                    }
                }));
    }
}
