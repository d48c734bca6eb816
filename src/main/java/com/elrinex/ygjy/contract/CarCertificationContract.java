/*
 * Pairs a car-certification view with its presenter, typed on it through BasePresenter, covering
 * file upload and submission of a UserCarAuthReq.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.UserCarAuthReq;

public interface CarCertificationContract {
    interface  CarCertificationView extends BaseView{
        /**
         * Shares the int type parameter with commonUpload, so results of different uploads can be
         * told apart when they arrive.
         */
        void showUploadFile(int type,String url);
        void showUserCarAuthStatus();
    }

    abstract class CarCertificationPresenter extends BasePresenter<CarCertificationView>{
        public abstract void commonUpload(int type,String path);
        public abstract void userCarAuth(UserCarAuthReq req);
    }
}
