/*
 * Names one product to fetch by its goods_id, a String that stays null until set.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Goods detail (get_goods_info).
 */
public class GetGoodsInfoReq extends BaseReq {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
