/*
 * Pairs a publishing view with its presenter, typed on it through BasePresenter, covering upload
 * of a list of paths and posting a PushCommunityReq.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.PushCommunityReq;

import java.util.List;

public interface PushPeerContract {
    interface PushPeerView extends BaseView{
        void showUploadFile(String url);
        /**
         * Gets the raw BlankHttpResponse for the publish result.
         */
        void showCommunityStatus(BlankHttpResponse response);
    }

    abstract class PushPeerPresenter extends BasePresenter<PushPeerView>{
        public abstract void commonUpload(List<String> paths);
        public abstract void pushCommunity(PushCommunityReq req);
    }
}
