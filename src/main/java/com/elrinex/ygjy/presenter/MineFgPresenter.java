/*
 * Serves the screen that loads and edits the user's own data: user info, image uploads, profile
 * updates, changePart and part_apply. Requests that return data use RxUtil and a typed MyObserver;
 * those without a payload use RxBlankDataUtil with a BlankHttpResponse observer. Every chain is
 * registered with addSubscribe so the base presenter tracks it, and commonUpload registers one
 * chain per image.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.base.BaseReq;
import com.elrinex.ygjy.contract.MineFgContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.ChangePartReq;
import com.elrinex.ygjy.model.req.UpdataUserInfoReq;
import com.elrinex.ygjy.model.resp.UserInfoResp;
import com.elrinex.ygjy.utils.ToolUtils;

import java.util.List;

/**
 * 个人中心 presenter
 */

public class MineFgPresenter extends MineFgContract.MineFgPresenter {


    @Override
    public void getUserInfo(BaseReq req) {
        addSubscribe(DataManager.getInstance().getUserInfo(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<UserInfoResp>(mView) {
                    @Override
                    public void onNext(UserInfoResp resp) {
                        mView.showUserInfo(resp);
                    }
                }));
    }

    @Override
    public void commonUpload(List<String> imageFiles) {

        // Each path gets its own upload request and subscription. A list of three paths starts
        // three requests and leads to up to three showUploadFile calls, one per successful upload,
        // each carrying a single URL, so the view must collect them. An empty list sends nothing,
        // and a null list throws when size() is called.
        for (int i = 0; i < imageFiles.size(); i++) {
            // ToolUtils.getPartBody builds the request body for one path before the upload call.
            addSubscribe(DataManager.getInstance().commonUpload(ToolUtils.getPartBody(imageFiles.get(i)))
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new MyObserver<String>(mView) {
                        @Override
                        public void onNext(String url) {
                            mView.showUploadFile(url);
                        }
                    })
            );
        }
    }

    @Override
    public void setUserData(UpdataUserInfoReq req) {

        addSubscribe(DataManager.getInstance().set_user_data(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse response) {
                        mView.showUpdataInfoStatus();
                    }
                }));

    }

    @Override
    public void changePart(ChangePartReq req) {
        addSubscribe(DataManager.getInstance().change_part(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    // Unlike the other blank-response callbacks in this class, this one passes the
                    // BlankHttpResponse itself to the view.
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showChangePartStatus(resp);
                    }

                    // The override only calls super, so errors get MyObserver's default handling,
                    // the same as in part_apply.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void part_apply() {
        addSubscribe(DataManager.getInstance().part_apply()
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse resp) {
                        mView.showPartApplyStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
