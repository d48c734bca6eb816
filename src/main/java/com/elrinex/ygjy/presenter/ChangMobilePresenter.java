/*
 * Requests an SMS code and submits a phone number change. Both go through the blank-response chain
 * because neither returns a payload.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.ChangMobileContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.model.req.ChangeMobileReq;
import com.elrinex.ygjy.model.req.SendSmsReq;

public class ChangMobilePresenter extends ChangMobileContract.ChangMobilePresenter {
	@Override
	public void sendSms(SendSmsReq _req) {
		addSubscribe(DataManager.getInstance().sendSms(_req)
				.compose(RxBlankDataUtil.rxSchedulerHelper())
				.compose(RxBlankDataUtil.handleResult())
				.subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
					@Override
					public void onNext(BlankHttpResponse _resp) {
						// Unlike changeMobile, this passes the BlankHttpResponse object itself on
						// to the view.
						mView.showSendSmsStatus(_resp);
					}
				}));
	}

	@Override
	public void changeMobile(ChangeMobileReq _req) {
		addSubscribe(DataManager.getInstance().changeMobile(_req)
				.compose(RxBlankDataUtil.rxSchedulerHelper())
				.compose(RxBlankDataUtil.handleResult())
				.subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
					@Override
					public void onNext(BlankHttpResponse _resp) {
						// Only success is signalled here; the response object is dropped.
						mView.showChangeMobileStatus();
					}
				}));
	}
}
