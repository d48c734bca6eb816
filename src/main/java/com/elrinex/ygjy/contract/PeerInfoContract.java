/*
 * Declares the community post view and presenter, typed on it through BasePresenter. It loads a
 * post, lists its comments and publishes a comment.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.CommentReq;
import com.elrinex.ygjy.model.req.CommunityReq;
import com.elrinex.ygjy.model.resp.CommentResp;
import com.elrinex.ygjy.model.resp.CommunityResp;

import java.util.List;

public interface PeerInfoContract {
    interface PeerInfoView extends BaseView{
        void showCommunityInfo(CommunityResp resp);
        void showCommentList(List<CommentResp>listResps);
        /**
         * Signals a published comment without returning it.
         */
        void showPushCommentStatus();
    }

    abstract class PeerInfoPresenter extends BasePresenter<PeerInfoView>{
        /**
         * The post and its comment list are requested with the same CommunityReq.
         */
        public abstract void getCommunityInfo(CommunityReq req);
        public abstract void getCommentList(CommunityReq req);
        public abstract void pushComment(CommentReq req);
    }
}
