/*
 * Pairs a view showing a list of RescueListResp entries with a presenter, typed on it through
 * BasePresenter, that requests that list using a RescueListReq.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.RescueListReq;
import com.elrinex.ygjy.model.resp.RescueListResp;

import java.util.List;

public interface HelpContract {
    interface HelpView extends BaseView{
        void showRescueList(List<RescueListResp>listResps);
    }

    abstract class HelpPresenter extends BasePresenter<HelpView> {
        public abstract void getRescueList(RescueListReq req);
    }
}
