/*
 * Pairs a community-list view with its presenter, which requests pages of CommunityResp entries
 * using a PageReq.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.resp.CommunityResp;

import java.util.List;

public interface PeerContract {
    interface PeerView extends BaseView{
        void showCommunityList(List<CommunityResp>listResps);
    }

    abstract class PeerPresenter extends BasePresenter<PeerView>{
        public abstract void getCommunityList(PageReq req);
    }
}
