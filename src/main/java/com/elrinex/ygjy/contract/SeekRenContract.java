/*
 * Pairs SeekView with SeekPresenter through BasePresenter's type parameter. get_seek_info takes a
 * GetAddressInfoReq, get_seek_list takes LngAndLatReq coordinates, and results reach the view as
 * one IndexDataResp.SeekBean or a list of them.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.LngAndLatReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.IndexDataResp;

import java.util.List;

public interface SeekRenContract {
    interface SeekView extends BaseView {

        void showSeekRenInfo(IndexDataResp.SeekBean seekRenInfo);

        void showSeekRenList(List<IndexDataResp.SeekBean> seekRenList);
    }

    abstract class SeekPresenter extends BasePresenter<SeekView> {
        public abstract void get_seek_info(GetAddressInfoReq getAddressInfoReq);

        public abstract void get_seek_list(LngAndLatReq lngAndLatReq);
    }
}
