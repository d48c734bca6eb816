/*
 * Pairs a feedback view with its presenter, which submits a FeedBackReq and reports success
 * without data.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.FeedBackReq;

public interface FeedBackContract {
    interface FeedBackView extends BaseView{
        void showFeedBackStatus();
    }

    abstract class  FeedBackPresenter extends BasePresenter<FeedBackView>{
        public abstract void feedback(FeedBackReq req);
    }
}
