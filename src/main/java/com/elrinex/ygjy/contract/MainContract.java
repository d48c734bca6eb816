/*
 * Pairs the main view with its presenter, typed on it through BasePresenter, for reporting
 * coordinates and fetching version data.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.SetLngLatReq;
import com.elrinex.ygjy.model.resp.VersionResp;

public interface MainContract {
    interface MainView extends BaseView{
        void showSet_lng_latStatus();
        void showVersion(VersionResp resp);
    }

    abstract class  MainPresenter extends BasePresenter<MainView>{
        public abstract void set_lng_lat(SetLngLatReq req);
        /**
         * Takes no request object, and its result arrives as a VersionResp through showVersion.
         */
        public abstract void get_version();
    }
}
