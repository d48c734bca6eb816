/*
 * Uploads certification images and submits the vehicle authentication request, reporting each
 * result to the view.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.CarCertificationContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.UserCarAuthReq;
import com.elrinex.ygjy.utils.ToolUtils;

public class CarCertificationPresenter extends CarCertificationContract.CarCertificationPresenter {
	@Override
	public void commonUpload(int type, String fileName) {
		// type is never sent to the server. The observer captures it and passes it back with the
		// returned string, so the view can tell which image slot the result belongs to.
		addSubscribe(DataManager.getInstance().commonUpload(ToolUtils.getPartBody(fileName))
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribeWith(new MyObserver<String>(mView) {
					@Override
					public void onNext(String _resp) {
						mView.showUploadFile(type, _resp);
					}
				}));
	}

	@Override
	public void userCarAuth(UserCarAuthReq _req) {
		// Submission yields no payload, so only a success signal reaches the view.
		addSubscribe(DataManager.getInstance().user_car_auth(_req)
				.compose(RxBlankDataUtil.rxSchedulerHelper())
				.compose(RxBlankDataUtil.handleResult())
				.subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
					@Override
					public void onNext(BlankHttpResponse _resp) {
						mView.showUserCarAuthStatus();
					}
				}));
	}
}
