/*
 * Drives the help request form: it loads the help type and car type lists, uploads photos and asks
 * for a distance estimate. It submits the task in two calls, a check that returns no data and a
 * create that returns a CreateTaskResp. Each method starts its own request and reports through one
 * view method. The presenter keeps no state between calls and does not enforce running
 * createTaskCheck before createTask.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.CarHelpContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.CreateTaskCheckReq;
import com.elrinex.ygjy.model.req.GetcomputeDistanceReq;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.GetComputeDistanceResp;
import com.elrinex.ygjy.model.resp.HelpTypeResp;
import com.elrinex.ygjy.utils.ToolUtils;

import java.util.List;

public class CarHelpPresenter extends CarHelpContract.CarHelpPresenter {
	@Override
	public void getHelpTypeList() {
		addSubscribe(DataManager.getInstance().get_type_list()
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribeWith(new MyObserver<List<HelpTypeResp>>(mView) {
					@Override
					public void onNext(List<HelpTypeResp> _resp) {
						mView.showHelpTypeListData(_resp);
					}
				}));
	}

	@Override
	public void getCarTypeList() {
		// Uses the same response type as the help type list, but reports its result to
		// showCarTypeListData instead.
		addSubscribe(DataManager.getInstance().get_car_type_list()
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribeWith(new MyObserver<List<HelpTypeResp>>(mView) {
					@Override
					public void onNext(List<HelpTypeResp> _resp) {
						mView.showCarTypeListData(_resp);
					}
				}));
	}

	@Override
	public void createTaskCheck(CreateTaskCheckReq _req) {
		// Blank-response chain: the view learns only that the check passed.
		addSubscribe(DataManager.getInstance().create_task_check(_req)
				.compose(RxBlankDataUtil.rxSchedulerHelper())
				.compose(RxBlankDataUtil.handleResult())
				.subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
					@Override
					public void onNext(BlankHttpResponse _resp) {
						mView.showCreateTaskCheckStatus();
					}
				}));
	}

	@Override
	public void createTask(CreateTaskCheckReq _req) {
		addSubscribe(DataManager.getInstance().create_task(_req)
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribeWith(new MyObserver<CreateTaskResp>(mView) {
					@Override
					public void onNext(CreateTaskResp _resp) {
						mView.showCreateTaskStatus(_resp);
					}
				}));
	}

	@Override
	public void commonUpload(List<String> fileNames) {
		// Sends one upload per path. Each result arrives in its own showUploadFile call carrying
		// only the returned string and no index, so nothing here links a result to its file or
		// signals when all uploads have finished. An empty list sends nothing.
		for (int i = 0; i < fileNames.size(); i++) {
			addSubscribe(DataManager.getInstance().commonUpload(ToolUtils.getPartBody(fileNames.get(i)))
					.compose(RxUtil.rxSchedulerHelper())
					.compose(RxUtil.handleResult())
					.subscribeWith(new MyObserver<String>(mView) {
						@Override
						public void onNext(String _resp) {
							mView.showUploadFile(_resp);
						}
					}));
		}
	}

	@Override
	public void compute_distance(GetcomputeDistanceReq _req) {
		// The request object is forwarded unchanged, and the GetComputeDistanceResp goes straight
		// to showDistanceInfo.
		addSubscribe(DataManager.getInstance().compute_distance(_req)
				.compose(RxUtil.rxSchedulerHelper())
				.compose(RxUtil.handleResult())
				.subscribeWith(new MyObserver<GetComputeDistanceResp>(mView) {
					@Override
					public void onNext(GetComputeDistanceResp _resp) {
						mView.showDistanceInfo(_resp);
					}
				}));
	}
}
