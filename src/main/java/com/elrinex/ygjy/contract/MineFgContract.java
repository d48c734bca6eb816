/*
 * Declares the profile view and presenter, typed on it through BasePresenter. It covers loading
 * user info, applying for and changing a part, uploading files and updating user data.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseReq;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.http.BlankHttpResponse;
import com.elrinex.ygjy.model.req.ChangePartReq;
import com.elrinex.ygjy.model.req.UpdataUserInfoReq;
import com.elrinex.ygjy.model.resp.UserInfoResp;

import java.util.List;

public interface MineFgContract {
    interface  MineFgView extends BaseView{
        void showUserInfo(UserInfoResp resp);
        void showPartApplyStatus();
        /**
         * Gets the raw BlankHttpResponse, while the part application and info update report
         * without data.
         */
        void showChangePartStatus(BlankHttpResponse response);
        void showUploadFile(String url);
        void showUpdataInfoStatus();
    }

    abstract class  MineFgPresenter extends BasePresenter<MineFgView>{
        /**
         * Takes a plain BaseReq, with no request subclass.
         */
        public abstract void getUserInfo(BaseReq req);
        /**
         * Takes no arguments at all.
         */
        public abstract void part_apply();
        public abstract void changePart(ChangePartReq req);
        /**
         * Takes a list of paths, but the view's upload callback receives a single url.
         */
        public abstract void commonUpload(List<String> list);
        public abstract void setUserData(UpdataUserInfoReq req);
    }
}
