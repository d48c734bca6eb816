/*
 * Publishes a community post and uploads the files that go with it. Uploads send one request per
 * path, each with its own subscription, and each returned String goes to showUploadFile on its
 * own. The post itself uses the blank-response chain and hands the whole BlankHttpResponse to the
 * view.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.PushPeerContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.PushCommunityReq;
import com.elrinex.ygjy.utils.ToolUtils;

import java.util.List;

public class PushPeerPresenter extends PushPeerContract.PushPeerPresenter {

    @Override
    public void pushCommunity(PushCommunityReq req) {
        addSubscribe(DataManager.getInstance().pushCommunity(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showCommunityStatus(blankHttpResponse);
                    }
                }));
    }

    @Override
    public void commonUpload(List<String> files) {
        // files must not be null, and an empty list sends nothing and never calls the view. With
        // three paths, three requests start and showUploadFile is called up to three times, in an
        // order this loop does not fix.
        for(int i =0;i<files.size();i++){
            addSubscribe(DataManager.getInstance().commonUpload(ToolUtils.getPartBody(files.get(i)))
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new MyObserver<String>(mView) {
                        @Override
                        public void onNext(String s) {
                            mView.showUploadFile(s);
                        }
                    })
            );
        }

    }
}
