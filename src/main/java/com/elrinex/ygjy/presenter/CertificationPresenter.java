/*
 * Uploads identity certification images and submits the personal authentication request to the
 * server.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.CertificationContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.UserAuthReq;
import com.elrinex.ygjy.utils.ToolUtils;

public class CertificationPresenter extends CertificationContract.CertificationPresenter {
	@Override
	public void commonUpload(int type,String fileName) {
		// type travels only inside the captured observer. It comes back with the uploaded file's
		// string so the view knows which image the result answers.
		addSubscribe(DataManager.getInstance().commonUpload(ToolUtils.getPartBody(fileName))
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribeWith(new MyObserver<String>(mView) {
					@Override
					public void onNext(String _resp) {
						mView.showUploadFile(type,_resp);
					}
				}));
	}

	@Override
	public void userAuth(UserAuthReq _req) {
		// Uses the blank chain because the response has no payload, so success alone triggers
		// showUserAuthStatus.
		addSubscribe(DataManager.getInstance().user_auth(_req)
				.compose(RxBlankDataUtil.rxSchedulerHelper())
				.compose(RxBlankDataUtil.handleResult())
				.subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
					@Override
					public void onNext(BlankHttpResponse _resp) {
						mView.showUserAuthStatus();
					}
				}));
	}
}
