package com.elrinex.ygjy.model;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Paged request. The page number p is 1-based.
 */
public class PageReq extends BaseReq {
    private int p;//页码，从1开始

    public int getP() {
        return p;
    }

    public void setP(int p) {
        this.p = p;
    }
}
