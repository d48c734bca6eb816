/*
 * Fetches one page of account log entries and hands the unwrapped list to the view.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.AccountLogContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.resp.AccountLogResp;

import java.util.List;

public class AccountLogPresenter  extends AccountLogContract.AccountLogPresenter {
	@Override
	public void get_account_log(PageReq _req) {
		// The RxUtil chain switches schedulers and unwraps the response, so onNext receives the
		// list itself. Only onNext is overridden, which leaves every other event to MyObserver,
		// and the subscription is registered through addSubscribe.
		addSubscribe(DataManager.getInstance().get_account_log(_req)
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribeWith(new MyObserver<List<AccountLogResp>>(mView) {
					@Override
					public void onNext(List<AccountLogResp> _resp) {
						mView.showAccountLogList(_resp);
					}
				}));
	}
}
