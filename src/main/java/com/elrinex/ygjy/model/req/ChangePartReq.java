package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Change the partner role (change_part).
 */
public class ChangePartReq extends BaseReq {
    private String part;//1 救援端 2 用户端

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }
}
