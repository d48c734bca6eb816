/*
 * Sends a role change and reports the result to the view: the ChangePartReq goes to change_part,
 * the blank-response chain runs, and the raw BlankHttpResponse goes to showChangePartStatus.
 */
package com.elrinex.ygjy.presenter;

import com.elrinex.ygjy.contract.SelectRoleContract;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.http.DataManager;
import com.elrinex.ygjy.http.MyObserver;
import com.elrinex.ygjy.http.RxBlankDataUtil;
import com.elrinex.ygjy.model.req.ChangePartReq;

public class SelectRolePresenter extends SelectRoleContract.SelectRolePresenter{

    @Override
    public void changePart(ChangePartReq req) {
        addSubscribe(DataManager.getInstance().change_part(req)
                .compose(RxBlankDataUtil.rxSchedulerHelper())
                .compose(RxBlankDataUtil.handleResult())
                .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                    @Override
                    public void onNext(BlankHttpResponse blankHttpResponse) {
                        mView.showChangePartStatus(blankHttpResponse);
                    }

                    // This override only delegates to MyObserver, so a failed role change is
                    // handled exactly as in observers that do not override onError.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
