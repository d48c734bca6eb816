/*
 * Declares how a view and presenter split the work for one screen: the presenter requests one seek
 * record by GetAddressInfoReq or a list by LngAndLatReq coordinates, and the view receives
 * IndexDataResp.SeekBean items to display.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.LngAndLatReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.IndexDataResp;

import java.util.List;

public interface SeekJiaContract {
    interface SeekJiaView extends BaseView {

        void showSeekJiaInfo(IndexDataResp.SeekBean seekJiaInfo);

        void showSeekJiaList(List<IndexDataResp.SeekBean> seekJiaList);
    }

    abstract class SeekJiaPresenter extends BasePresenter<SeekJiaView> {
        public abstract void get_seek_home_info(GetAddressInfoReq getAddressInfoReq);

        public abstract void get_seek_home_list(LngAndLatReq lngAndLatReq);
    }
}
