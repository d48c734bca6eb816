/*
 * Pairs a view that displays a list of AccountLogResp entries with a presenter, typed on that view
 * through BasePresenter, whose one request takes a PageReq.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.resp.AccountLogResp;

import java.util.List;

public interface AccountLogContract {
    interface AccountLogView extends BaseView{
        void showAccountLogList(List<AccountLogResp>listResps);
    }
    abstract class  AccountLogPresenter extends BasePresenter<AccountLogView>{
        public abstract void get_account_log(PageReq req);
    }
}
