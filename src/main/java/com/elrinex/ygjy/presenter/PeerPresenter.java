/*
 * Loads one page of community posts for a list screen: it forwards a PageReq to DataManager and
 * hands the returned List<CommunityResp> to showCommunityList.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.PeerContract;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.resp.CommunityResp;

import java.util.List;

public class PeerPresenter extends PeerContract.PeerPresenter {
    @Override
    public void getCommunityList(PageReq req) {
        // Errors go to the MyObserver built on mView, and onNext is the only place where this
        // presenter touches the view.
        addSubscribe(DataManager.getInstance().get_community_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<CommunityResp>>(mView) {
                    @Override
                    public void onNext(List<CommunityResp> communityResps) {
                        mView.showCommunityList(communityResps);
                    }
                }));
    }
}
