/*
 * Feeds the home screen with three requests: the index data, and two lookups that both return an
 * IndexDataResp.SeekBean. Each builds a DataManager call, applies the RxUtil scheduler and result
 * transformers, and subscribes a MyObserver bound to mView, registered through addSubscribe. The
 * requests are independent, so they can be issued in any order, and each answer comes back through
 * its own callback.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.HomeFgContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.IndexDataReq;
import com.elrinex.ygjy.model.resp.IndexDataResp;

/**
 * 首页
 */
public class HomeFgPresenter extends HomeFgContract.HomeFgPresenter {


   @Override
   public void getIndexData(IndexDataReq req) {
      addSubscribe(DataManager.getInstance().get_index_data(req)
         .compose(RxUtil.rxSchedulerHelper())
         .compose(RxUtil.handleResult())
         .subscribeWith(new MyObserver<IndexDataResp>(mView) {
            @Override
            public void onNext(IndexDataResp resp) {
               mView.showIndexData(resp);
            }
         }));

   }

   @Override
   public void get_seek_info(GetAddressInfoReq req) {
      // Shares the GetAddressInfoReq and SeekBean types with get_seek_home_info; only the endpoint
      // and the view callback (showSeekRenInfo rather than showSeekJiaInfo) tell the two results
      // apart.
      addSubscribe(DataManager.getInstance().get_seek_info(req)
         .compose(RxUtil.rxSchedulerHelper())
         .compose(RxUtil.handleResult())
         .subscribeWith(new MyObserver<IndexDataResp.SeekBean>(mView) {
            @Override
            public void onNext(IndexDataResp.SeekBean resp) {
               mView.showSeekRenInfo(resp);
            }
         }));
   }

   @Override
   public void get_seek_home_info(GetAddressInfoReq req) {
      addSubscribe(DataManager.getInstance().get_seek_home_info(req)
         .compose(RxUtil.rxSchedulerHelper())
         .compose(RxUtil.handleResult())
         .subscribeWith(new MyObserver<IndexDataResp.SeekBean>(mView) {
            @Override
            public void onNext(IndexDataResp.SeekBean resp) {
               mView.showSeekJiaInfo(resp);
            }
         }));
   }
}
