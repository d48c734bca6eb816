/*
 * Holds one buy-now order line. buy_now_confirm answers BuyNowConfirmResp and buy_now_submit
 * answers OrderNoResp for these same fields.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Buy-now order, shared by buy_now_confirm and buy_now_submit.
 */
public class CommitOrderReq extends BaseReq {
    private String goods_id;
    /**
     * Even numeric values such as the quantity are Strings, for example "2", and are sent
     * unchanged.
     */
    private String goods_num;
    private String goods_sku_id;
    private String address_id;
    private String remark;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_sku_id() {
        return goods_sku_id;
    }

    public void setGoods_sku_id(String goods_sku_id) {
        this.goods_sku_id = goods_sku_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
