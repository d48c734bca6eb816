/*
 * Holds one row of the shop or donation order list: the id, order number and status, plus the
 * image, name, attribute, unit price and quantity of one goods line and the amount paid.
 */
package com.elrinex.ygjy.model.resp;

import java.io.Serializable;

/**
 * Shop or donation order in the order list.
 */
public class OrderListResp implements Serializable {
    /**
     * The int id reads 0 when unset, while order_no is a String; these are separate keys and
     * neither is derived from the other.
     */
    private int id;
    private String order_no;
    /**
     * Compare this code with equals, for example "40".equals(order_status), because == on Strings
     * can be false for equal text.
     */
    private String order_status;//10 待付款 40 待收货
    private String order_status_text;
    private String images;
    private String goods_name;
    private String goods_attr;
    private String goods_price;
    private String total_num;
    /**
     * Stored apart from goods_price and total_num; nothing here multiplies them, so a caller must
     * not assume it equals their product.
     */
    private String pay_price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_text() {
        return order_status_text;
    }

    public void setOrder_status_text(String order_status_text) {
        this.order_status_text = order_status_text;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }
}
