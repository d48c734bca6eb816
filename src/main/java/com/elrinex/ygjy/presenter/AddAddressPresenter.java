/*
 * Presenter for the address editing screen: it saves an address, loads district codes and loads an
 * existing address. Each is an independent request whose result goes to its own matching view
 * method.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.AddAddressContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.EditAddressReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.AddressInfoResp;
import com.elrinex.ygjy.model.resp.CityCodeResp;

import java.util.List;

public class AddAddressPresenter extends AddAddressContract.AddAddressPresenter {
	@Override
	public void editAddress(EditAddressReq _req) {
		// Saving returns no payload, so the RxBlankDataUtil chain is used and the view is only
		// told that the save succeeded.
		addSubscribe(DataManager.getInstance().edit_address(_req)
				.compose(RxBlankDataUtil.rxSchedulerHelper())
				.compose(RxBlankDataUtil.handleResult())
				.subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
					@Override
					public void onNext(BlankHttpResponse _resp) {
						mView.showEditAddressStatus();
					}
				}));
	}

	@Override
	public void getDistrictCode() {
		// This call and getAddressInfo use RxUtil, which hands onNext the typed payload for the
		// view to display: a district code list here, an address record there.
		addSubscribe(DataManager.getInstance().get_district_code()
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribeWith(new MyObserver<List<CityCodeResp>>(mView) {
					@Override
					public void onNext(List<CityCodeResp> _resp) {
						mView.showDistrictCode(_resp);
					}
				}));
	}

	@Override
	public void getAddressInfo(GetAddressInfoReq _req) {
		addSubscribe(DataManager.getInstance().get_address_info(_req)
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribeWith(new MyObserver<AddressInfoResp>(mView) {
					@Override
					public void onNext(AddressInfoResp _resp) {
						mView.showAddressInfo(_resp);
					}
				}));
	}
}
