/*
 * Binds SelectRoleView to its presenter: changePart sends a ChangePartReq, and
 * showChangePartStatus receives the whole BlankHttpResponse rather than a parsed result, leaving
 * the view to read the outcome itself.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.ChangePartReq;

public interface SelectRoleContract {
    interface SelectRoleView extends BaseView {
        void showChangePartStatus(BlankHttpResponse response);
    }

    abstract class SelectRolePresenter extends BasePresenter<SelectRoleView> {
        public abstract void changePart(ChangePartReq changePartReq);
    }
}
