/*
 * Declares an address-editing view and its presenter, typed on that view through BasePresenter.
 * Each of the three requests has a matching show callback on the view.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.EditAddressReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.AddressInfoResp;
import com.elrinex.ygjy.model.resp.CityCodeResp;

import java.util.List;

public interface AddAddressContract {
    interface  AddAddressView extends BaseView{
        void showDistrictCode(List<CityCodeResp>cityCodeRespList);
        void showAddressInfo(AddressInfoResp addressInfoResp);
        /**
         * Takes no argument, so the view receives no response data from the edit request, only the
         * signal.
         */
        void showEditAddressStatus();
    }

    abstract class AddAddressPresenter extends BasePresenter<AddAddressView>{
        /**
         * Unlike the other two requests, this one takes no request object.
         */
        public abstract void getDistrictCode();
        public abstract void getAddressInfo(GetAddressInfoReq req);
        public abstract void editAddress(EditAddressReq req);
    }
}
