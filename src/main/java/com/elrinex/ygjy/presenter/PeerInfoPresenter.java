/*
 * Backs a post detail screen: it fetches the post and its comment list, and it publishes a
 * comment. Fetching the post and fetching its comments are independent requests built from the
 * same CommunityReq type. Each reports through its own view callback, so both can be issued
 * together and may finish in either order. Publishing a comment returns no body, and the view gets
 * only a bare notice.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.PeerInfoContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.http.RxUtil;
import com.elrinex.ygjy.model.req.CommentReq;
import com.elrinex.ygjy.model.req.CommunityReq;
import com.elrinex.ygjy.model.resp.CommentResp;
import com.elrinex.ygjy.model.resp.CommunityResp;

import java.util.List;

public class PeerInfoPresenter extends PeerInfoContract.PeerInfoPresenter {

    @Override
    public void getCommunityInfo(CommunityReq req) {
        addSubscribe(DataManager.getInstance().get_community_info(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<CommunityResp>(mView) {
                    @Override
                    public void onNext(CommunityResp communityResp) {
                        mView.showCommunityInfo(communityResp);
                    }
                }));
    }

    @Override
    public void getCommentList(CommunityReq req) {
        // Takes the same CommunityReq type as getCommunityInfo, so one request object can drive
        // both calls, and the comments arrive through showCommentList as one list.
        addSubscribe(DataManager.getInstance().get_comment_list(req)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new MyObserver<List<CommentResp>>(mView) {
                    @Override
                    public void onNext(List<CommentResp> commentResps) {
                        mView.showCommentList(commentResps);
                    }
                }));
    }

    @Override
    public void pushComment(CommentReq req) {
        // showPushCommentStatus takes no arguments, so showing the new comment needs a fresh
        // getCommentList call after this one succeeds.
        addSubscribe(DataManager.getInstance().pushComment(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showPushCommentStatus();
                    }
                }));
    }
}
