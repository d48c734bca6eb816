package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Generic single-id request, used for addresses, orders, tasks and seek details.
 */
public class GetAddressInfoReq extends BaseReq {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
