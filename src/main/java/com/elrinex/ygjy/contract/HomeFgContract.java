/*
 * Declares the home view and presenter, typed on it through BasePresenter. It provides index data
 * from an IndexDataReq and two seek lookups.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.req.IndexDataReq;
import com.elrinex.ygjy.model.resp.IndexDataResp;

public interface HomeFgContract {
    interface  HomeFgView extends BaseView{
        void showIndexData(IndexDataResp resp);
        /**
         * Both seek callbacks receive the nested IndexDataResp.SeekBean type, and both matching
         * requests take a GetAddressInfoReq.
         */
        void showSeekRenInfo(IndexDataResp.SeekBean bean);
        void showSeekJiaInfo(IndexDataResp.SeekBean bean);
    }

    abstract class  HomeFgPresenter extends BasePresenter<HomeFgView>{
        public abstract void getIndexData(IndexDataReq req);
        public abstract void get_seek_info(GetAddressInfoReq req);
        public abstract void get_seek_home_info(GetAddressInfoReq req);
    }
}
