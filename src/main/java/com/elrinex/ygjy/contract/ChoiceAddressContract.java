package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.PageReq;
import com.elrinex.ygjy.model.req.GetAddressInfoReq;
import com.elrinex.ygjy.model.resp.AddressListResp;

import java.util.List;

public interface ChoiceAddressContract {
    interface ChoiceAddressView extends BaseView{
        void showAddressList(List<AddressListResp>resps);
        void showDelAddressStatus();
    }

    abstract class ChoiceAddressPresenter extends BasePresenter<ChoiceAddressView>{
       public abstract void getAddressList(PageReq req);
       /**
        * Deletion reuses GetAddressInfoReq as its request type. Success is signalled through
        * showDelAddressStatus, which carries no data.
        */
       public abstract void delAddress(GetAddressInfoReq req);
    }
}
