/*
 * Sends only which client side is asking for home data, as a String code that stays null until
 * set.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Home page data (get_index_data).
 */
public class IndexDataReq extends BaseReq {
    private String type;//1 救援端 2 用户端

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
