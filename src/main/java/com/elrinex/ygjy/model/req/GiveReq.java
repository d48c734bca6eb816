/*
 * Describes one donation: which product, how many, which SKU, whether the donor is hidden, and the
 * receiving team's name and phone.
 */
package com.elrinex.ygjy.model.req;

import com.elrinex.ygjy.base.BaseReq;

/**
 * Donate goods to a rescue team (buy_now_submit_donate).
 */
public class GiveReq extends BaseReq {
    private String goods_id;
    /**
     * The quantity is a String, so a count of 2 is set as "2".
     */
    private String goods_num;
    /**
     * Picks one variant of the product named by goods_id.
     */
    private String goods_sku_id;
    /**
     * A text flag, so compare it with "1".equals(...); an unset value is null, not "0".
     */
    private String is_anonymous;//1 匿名 0 不匿名
    private String name;//救援队名称
    private String phone;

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

    public String getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(String is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
