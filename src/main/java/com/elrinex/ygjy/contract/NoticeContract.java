/*
 * Pairs a notice-list view with its presenter, which requests pages of NoticeResp entries using a
 * PageReq.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.resp.NoticeResp;

import java.util.List;

public interface NoticeContract {
    interface  NoticeView extends BaseView{
        void showNoticeList(List<NoticeResp>list);
    }

    abstract class  NoticePresenter extends BasePresenter<NoticeView>{
        public abstract void getNoticeList(PageReq req);
    }
}
