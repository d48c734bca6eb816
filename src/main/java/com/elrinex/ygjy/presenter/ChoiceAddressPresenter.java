/*
 * Lists the user's saved addresses page by page and deletes an address, forwarding each outcome to
 * the view.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.ChoiceAddressContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.AddressListResp;

import java.util.List;

public class ChoiceAddressPresenter extends ChoiceAddressContract.ChoiceAddressPresenter {
	@Override
	public void getAddressList(PageReq _req) {
		// PageReq is passed through unchanged, and the typed list unwrapped by RxUtil goes to
		// showAddressList.
		addSubscribe(DataManager.getInstance().get_address_list(_req)
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribeWith(new MyObserver<List<AddressListResp>>(mView) {
					@Override
					public void onNext(List<AddressListResp> _resp) {
						mView.showAddressList(_resp);
					}
				}));
	}

	@Override
	public void delAddress(GetAddressInfoReq _req) {
		// Deletion reuses GetAddressInfoReq as its request and returns no payload. The view is
		// only told that the deletion succeeded; no refreshed list is sent from here.
		addSubscribe(DataManager.getInstance().del_address(_req)
				.compose(RxBlankDataUtil.rxSchedulerHelper())
				.compose(RxBlankDataUtil.handleResult())
				.subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
					@Override
					public void onNext(BlankHttpResponse _resp) {
						mView.showDelAddressStatus();
					}
				}));
	}
}
