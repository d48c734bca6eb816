/*
 * Pairs an identity-certification view with its presenter, typed on it through BasePresenter,
 * covering file upload and submission of a UserAuthReq.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.UserAuthReq;

public interface CertificationContract {
    interface  CertificationView extends BaseView{
        /**
         * The int type matches the one passed to commonUpload, which is how separate uploads are
         * distinguished.
         */
        void showUploadFile(int type,String url);
        void showUserAuthStatus();
    }

    abstract class CertificationPresenter extends BasePresenter<CertificationView> {
        public abstract void commonUpload(int type,String path);
        public abstract void userAuth(UserAuthReq req);
    }
}
